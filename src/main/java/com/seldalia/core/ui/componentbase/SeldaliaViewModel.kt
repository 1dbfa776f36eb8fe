/*
 * Contract for a view model holding nullable, replaceable state.
 */
package com.seldalia.core.ui.componentbase

interface SeldaliaViewModel<T : SeldaliaViewState> {

    var state: T?
}
