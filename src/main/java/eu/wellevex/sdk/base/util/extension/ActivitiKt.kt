/*
 * Activity helpers for showing and hiding the soft keyboard and for requesting one or several
 * runtime permissions, with results returned to the activity's permission callback under the given
 * request code.
 */
@file:JvmName("ActivitiKt")

package eu.wellevex.sdk.base.util.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.app.ActivityCompat

internal fun Activity.dismissKeyBoard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

internal fun Activity.requestPermission(permission: String, requestCode: Int) {
    ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
}

internal fun Activity.requestPermission(permission: List<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(this, permission.toTypedArray(), requestCode)
}

internal fun Activity.showKeyBoard(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view takes focus first so the input method has a target to attach to.
    view.requestFocus()
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
