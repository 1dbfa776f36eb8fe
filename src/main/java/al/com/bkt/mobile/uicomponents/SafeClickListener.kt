/*
 * Forwards clicks to the wrapped listener but drops any click within 500 ms of the last accepted
 * one, timed by elapsedRealtime. A null listener does nothing.
 */
package al.com.bkt.mobile.uicomponents

import android.os.SystemClock
import android.view.View

internal class SafeClickListener(private val onSafeCLick: View.OnClickListener?) : View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 500) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick?.onClick(v)
    }

    companion object
}
