/*
 * Extends the linear layout manager so that, when scaleAnim is on, each laid-out child is faded
 * and shrunk by how far its center sits from the middle of the list's width. The effect is
 * reapplied after every layout pass and every horizontal scroll step, so children update as they
 * cross the middle. With scaleAnim off it lays out and scrolls like a plain LinearLayoutManager.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sqrt

class CenteredLayoutManager(
    context: Context?,
    orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false,
    private var scaleAnim: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        this.recyclerView = view!!
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (scaleAnim) {
            scaleChildren()
        }
    }

    // Fades and shrinks children by their distance from the horizontal center
    private fun scaleChildren() {
        val mid = width / 2.0f
        for (i in 0 until childCount) {
            getChildAt(i)?.apply {
                // Example with width 1000 (mid 500): a child centered at 500 gets scale 1. One
                // centered at 600 gets 1 - sqrt(100/1000)*0.66 ≈ 0.79. Scale stays at or above 0.9
                // only within about 23 px of the middle here (about 2.3% of the width).
                val scale = 1 - sqrt(abs(mid - (getDecoratedLeft(this) + getDecoratedRight(this)) / 2.0f) / this@CenteredLayoutManager.width) * .66f
                // Below 0.9 the size snaps to a fixed 0.8 and alpha drops to 30% of scale. At the
                // boundary this jumps from alpha 0.9 and size 0.9 to about 0.27 and 0.8.
                if (scale < .90f) {
                    alpha = .3f * scale
                    scaleX = .8f
                    scaleY = .8f
                } else {
                    alpha = scale
                    scaleX = scale
                    scaleY = scale
                }
                Log.i("mtn", "scale: $scale, alpha: $alpha")
            }

        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // In horizontal mode the scroll distance reported by super is returned after rescaling. In
        // vertical mode no horizontal scrolling happens and 0 is returned.
        val scrolled = if (orientation == RecyclerView.HORIZONTAL) {
            return super.scrollHorizontallyBy(dx, recycler, state).also {
                if (scaleAnim) {
                    scaleChildren()
                }
            }
        } else 0

        return scrolled
    }
}
