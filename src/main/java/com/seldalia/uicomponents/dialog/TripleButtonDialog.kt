/*
 * Builds a Material alert dialog from one inflated layout holding a content container and three
 * buttons. Construction inflates the layout, sets it on the builder, then places the subclass's
 * view from getCustomLayout in the container; click callbacks are attached later through the three
 * button methods.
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

abstract class TripleButtonDialog(context: Context) : BaseDialog() {

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_triple_button, null)
    }

    val container: FrameLayout by lazy { dialogView.findViewById<FrameLayout>(R.id.dialog_container) }
    val topButton: MaterialButton by lazy { dialogView.findViewById<MaterialButton>(R.id.top_button) }
    val middleButton: MaterialButton by lazy { dialogView.findViewById<MaterialButton>(R.id.middle_button) }
    val bottomButton: MaterialButton by lazy { dialogView.findViewById<MaterialButton>(R.id.bottom_button) }

    /**
     * Reading dialogView here forces the inflation, so the layout exists and is already set on the
     * builder before the init block below runs.
     */
    override val builder: MaterialAlertDialogBuilder =
        MaterialAlertDialogBuilder(context, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            .setView(dialogView)

    init {
        // getCustomLayout runs inside this constructor, before any subclass properties are
        // initialized, so an override must build its view without relying on them.
        container.addView(getCustomLayout())
    }

    abstract fun getCustomLayout(): View

    /**
     * Each call replaces the button's earlier listener, so only the last func passed is invoked on
     * click.
     */
    open fun onTopButtonClick(func: () -> Unit) {
        topButton.setOnClickListener {
            debugLog("Triple button dialog top button click.")
            func.invoke()
        }
    }

    open fun onMiddleButtonClick(func: () -> Unit) {
        middleButton.setOnClickListener {
            debugLog("Triple button dialog middle button click.")
            func.invoke()
        }
    }

    open fun onBottomButtonClick(func: () -> Unit) {
        bottomButton.setOnClickListener {
            debugLog("Triple button dialog bottom button click.")
            func.invoke()
        }
    }

}
