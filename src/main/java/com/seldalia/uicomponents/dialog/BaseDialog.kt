/*
 * The shared base for dialogs built from a MaterialAlertDialogBuilder that subclasses supply.
 * create applies the cancelable flag, builds the dialog, stores it in dialog, and can clear the
 * window background so the custom view's own background shows. cancelable is applied only inside
 * create, so change it before calling create.
 */
package com.seldalia.uicomponents.dialog

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.seldalia.core.extension.debugLog

abstract class BaseDialog {

    open var dialog: AlertDialog? = null
    open var cancelable = true
    open var isBackGroundTransparent = true

    abstract val dialogView: View

    abstract val builder: MaterialAlertDialogBuilder

    open fun create(): AlertDialog {
        dialog = builder.setCancelable(cancelable).create()
        if (isBackGroundTransparent) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        return dialog!!
    }

    /**
     * Returns the builder for chaining. Register the listener before create so the built dialog
     * carries it.
     */
    open fun onCancelListener(func: () -> Unit): MaterialAlertDialogBuilder {
        return builder.setOnCancelListener {
            debugLog("Cancel Dialog")
            func.invoke()
        }
    }
}
