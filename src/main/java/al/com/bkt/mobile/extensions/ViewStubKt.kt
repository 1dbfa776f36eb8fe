/*
 * Inflates the stub only when the flag is true; otherwise it does nothing.
 */
package al.com.bkt.mobile.extensions

import android.view.ViewStub

fun ViewStub.inflateIf(inflate: Boolean) {
    if (inflate) this.inflate()
}
