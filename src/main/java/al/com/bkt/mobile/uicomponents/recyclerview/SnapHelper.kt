package al.com.bkt.mobile.uicomponents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Adapter position of the view this helper snaps to, or NO_POSITION while the list has no layout
 * manager or nothing to snap to.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    // The snapped view's adapter position, read from its layout params.
    return layoutManager.getPosition(snapView)
}
