package al.com.bkt.mobile.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The same offset, in pixels, on every side of each item, so neighbouring items (e.g. the tiles of
 * a grid) are twice the offset apart.
 */
class ItemOffsetDecoration(private val itemOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // super zeroes the rect, and every side is then set. For example, an offset of 8 gives 16
        // px between tiles and 8 px at the edges.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
