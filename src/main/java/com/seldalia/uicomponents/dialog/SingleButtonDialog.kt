/*
 * A one-button dialog built the same way as the two-button one. Construction inflates the
 * single-button layout, sets it on a themed builder, and adds the subclass view from
 * getCustomLayout to the container frame. onSingleButtonClick then wires the button.
 */
package com.seldalia.uicomponents.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.seldalia.core.extension.debugLog
import com.seldalia.uicomponents.R

abstract class SingleButtonDialog(context: Context) : BaseDialog() {

    abstract fun getCustomLayout(): View

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null)
    }

    final override val builder: MaterialAlertDialogBuilder
    val container: FrameLayout by lazy {
        dialogView.findViewById(R.id.dialog_container)
    }
    val singleButton: MaterialButton by lazy {
        dialogView.findViewById(R.id.single_button)
    }

    /**
     * builder has no initializer, so it must be assigned here. The custom view is added once, and
     * it must have no parent.
     */
    init {
        builder = MaterialAlertDialogBuilder(
            context,
            R.style.Theme_MaterialComponents_Light_Dialog_Alert
        ).setView(dialogView)
        container.addView(getCustomLayout())
    }

    /**
     * Replaces any earlier listener. The dialog stays open unless func closes it.
     */
    open fun onSingleButtonClick(func: () -> Unit) {
        singleButton.setOnClickListener {
            debugLog("Single button dialog button click.")
            func.invoke()
        }
    }
}
