/*
 * A dialog that shows custom content above two buttons. Construction inflates the two-button
 * layout, wraps it in a light-themed builder, and puts the subclass view from getCustomLayout into
 * the container frame. Click handlers are attached directly to the left and right buttons.
 * BaseDialog.create then turns the builder into the dialog.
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

abstract class DoubleButtonDialog(context: Context) : BaseDialog() {

    abstract fun getCustomLayout(): View

    /**
     * Inflated with no parent. Because it is lazy, the first read inside init creates it.
     */
    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_double_button, null)
    }

    final override val builder: MaterialAlertDialogBuilder
    val container: FrameLayout by lazy {
        dialogView.findViewById(R.id.dialog_container)
    }
    val leftButton: MaterialButton by lazy {
        dialogView.findViewById(R.id.left_button)
    }
    val rightButton: MaterialButton by lazy {
        dialogView.findViewById(R.id.right_button)
    }

    /**
     * builder has no initializer, so it must be assigned here. setView reads dialogView before the
     * container lookup below uses it.
     */
    init {
        builder = MaterialAlertDialogBuilder(
            context,
            R.style.Theme_MaterialComponents_Light_Dialog_Alert
        ).setView(dialogView)
        // Runs once per instance. The returned view must not already have a parent, or addView
        // throws IllegalStateException.
        container.addView(getCustomLayout())
    }

    /**
     * Each call replaces the button's previous listener. Clicking does not dismiss the dialog
     * unless func does so.
     */
    open fun onLeftButtonClick(func: () -> Unit) {
        leftButton.setOnClickListener {
            debugLog("Double button dialog left button click.")
            func.invoke()
        }
    }

    open fun onRightButtonClick(func: () -> Unit) {
        rightButton.setOnClickListener {
            debugLog("Double button dialog right button click.")
            func.invoke()
        }
    }
}
