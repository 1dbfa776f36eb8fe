/*
 * Lets fragments reuse the activity back-press helpers by forwarding each call to the host
 * activity.
 */
package al.com.bkt.mobile.framework.extension

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

fun Fragment.goBack() {
    // Both helpers do nothing while the fragment has no host activity, since activity is then
    // null.
    activity?.goBack()
}

fun Fragment.handleBackPressed(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    activity?.handleBackPressed(owner, enabled, onBackPressed)
}
