package al.com.bkt.mobile.uicomponents.layoutmanager

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearLayoutManager] whose smooth scrolls run slower than the default, so a scroll to a far
 * item can be followed by the eye.
 */
class SlowScrollingLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Milliseconds per pixel. For example, at 440 dpi this is 100 / 440, about 0.23 ms per
            // pixel, four times the default.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        // The scroller must have its target before it is started.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        // The default LinearSmoothScroller uses 25 ms per inch.
        const val MILLISECONDS_PER_INCH = 100f
    }
}
