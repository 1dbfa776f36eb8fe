/*
 * Asks InputMethodManager to hide the keyboard for the view's window token, and does nothing if
 * that service is not returned.
 */
package al.com.bkt.mobile.framework.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Closes the keyboard opened for [view]'s window.
 */
fun Context.hideKeyboard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}
