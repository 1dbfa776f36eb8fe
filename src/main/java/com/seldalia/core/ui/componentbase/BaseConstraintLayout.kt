/*
 * Constraint layout base that keeps its view model's state across instance saving by wrapping it
 * together with the parent's saved state.
 */
package com.seldalia.core.ui.componentbase

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads

abstract class BaseConstraintLayout<V : SeldaliaViewState, T : SeldaliaViewModel<V>>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), SeldaliaView<V, T> {

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is ignored entirely, including the super restore.
        if (state is SeldaliaViewStateWrapper) {
            viewModel.state = state.state as V?
            super.onRestoreInstanceState(state.superState)
        }
    }

    override fun onSaveInstanceState(): SeldaliaViewStateWrapper {
        return SeldaliaViewStateWrapper(super.onSaveInstanceState(), viewModel.state)
    }
}
