/*
 * Contract for a view exposing a view model typed to its state.
 */
package com.seldalia.core.ui.componentbase

interface SeldaliaView<V : SeldaliaViewState, T : SeldaliaViewModel<V>> {

    val viewModel: T
}
