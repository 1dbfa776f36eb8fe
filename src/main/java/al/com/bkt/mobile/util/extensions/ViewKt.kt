/*
 * Runs a block once a view is measured, and passes a ScopeManager right check to isVisible.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.extensions.isVisible

import android.view.View
import android.view.ViewTreeObserver

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Zero-sized layout passes are skipped, and removing the listener before f runs means
            // f runs at most once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View.hasRight(scopeManager: ScopeManager, scope: Scope) {
    isVisible(
        scopeManager.hasRight(scope)
    )
}
