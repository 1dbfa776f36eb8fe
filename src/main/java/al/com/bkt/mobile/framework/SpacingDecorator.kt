package al.com.bkt.mobile.framework

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same spacing, in pixels, around every item of a list; sides left out get none.
 */
class SpacingDecorator(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets all four sides, so neighbours are separated by the sum. For example, top
        // 8 and bottom 8 leave 16 px between rows.
        outRect.set(left, top, right, bottom)
    }
}
