package al.com.bkt.mobile.uicomponents.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Margins, in pixels, around each item of a list, given in the order left, top, right, bottom.
 */
class MarginDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets the same offsets, so neighbours are bottom plus top apart. For example,
        // 8 and 8 give 16 px.
        outRect.set(left, top, right, bottom)
    }
}
