/*
 * Watches a RecyclerView's scrolling and tells the listener whenever the snap helper's current
 * position differs from the last one reported. Depending on behavior, the check runs on every
 * scroll step or only once scrolling settles to idle. In both modes a position is reported once
 * per change, not on every check.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private var listener: OnSnapPositionChangeListener? = null,
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
) : RecyclerView.OnScrollListener() {

    /**
     * Starts as NO_POSITION, so the first check that yields any other position notifies.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    private fun dispatchSnapPosition(recyclerView: RecyclerView) {
        val snapPosition =
            snapHelper.getSnapPosition(recyclerView)

        val snapPositionChanged = lastSnapPosition != snapPosition

        if (snapPositionChanged) {
            listener?.onSnapPositionChange(snapPosition)
            // Updated only after a change is found, so repeated idle or scroll events at the same
            // position stay silent.
            lastSnapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // In this mode every scroll step queries the snap helper, so the listener can fire
        // mid-fling as items pass the snap point.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            dispatchSnapPosition(recyclerView)
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
