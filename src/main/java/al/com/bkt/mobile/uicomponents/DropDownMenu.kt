package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.drawable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

/**
 * Simple recyclerview based drop down menu, the top anchor view is part of the calling layout
 * It provides a simple one tap drop down menu.
 *
 *  */
class DropDownMenu<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    private var anchorView: View? = null
    private var itemHeight: Int = 0

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val itemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL).let {
            it.setDrawable(context.drawable(R.drawable.divider_pale_grey_three) ?: return@let it)
            it
        }
        addItemDecoration(itemDecoration)
    }

    /**
     * drop view to anchor view, it shall be added at the end of the same constraint layout
     * and beneath
     *
     * @param anchorView  - view to bind the drop view to
     * @param itemLayout - layout of the row items
     * @param bindCallback - binding callback
     * @param selectedCallback - selection callback
     */
    fun attachToView(
        anchorView: View,
        @LayoutRes itemLayout: Int,
        bindCallback: (T, View) -> Unit,
        selectedCallback: (T, Int) -> Unit
    ) {
        this.anchorView = anchorView
        // Row height comes from the item layout's declared height, so it must be a fixed size; a
        // wrap or match value here gives a negative height below.
        itemHeight =
            LayoutInflater.from(context).inflate(itemLayout, this, false).layoutParams.height

        // Width follows the anchor's width at attach time, so the anchor must already be laid out;
        // attachDropDown posts this call for that reason.
        layoutParams = ConstraintLayout.LayoutParams(anchorView.width, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)
        background = context.drawable(R.drawable.bg_white_rounded)
        elevation = context.dimen(R.dimen.space_large)
        clipToOutline = true
        overScrollMode = View.OVER_SCROLL_NEVER
        (anchorView.parent as? ViewGroup)?.addView(this)
        // x and y are set absolutely from the anchor's position in the shared parent, so both
        // views must live in the same parent.
        x = anchorView.left.toFloat()

        adapter = DropDownMenuAdapter(itemLayout, bindCallback, selectedCallback)

    }

    /**
     * Closes the drop down by clearing its items
     *
     */
    fun close() {
        items = emptyList()
    }

    /**
     * List items, drop down menu height is delimited by using a height of 5 items
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Height is capped at five rows; with zero items it is zero, which hides the menu, and
            // close relies on this.
            val max = itemHeight * min(value.size, 5)
            anchorView?.let { anchor ->
                (anchor.parent as? View)?.let { root ->
                    var h = max
                    val bottom = root.bottom - anchor.bottom
                    val top = anchor.top - root.top
                    val reverse: Boolean

                    // Opens below when there is room, else above when that fits; if neither fits,
                    // it takes the larger side and shrinks to that space.
                    if (bottom < h) {
                        if (top < h) {
                            if (bottom > top) {
                                h = bottom
                                reverse = false
                            } else {
                                h = top
                                reverse = true
                            }
                        } else {
                            reverse = true
                        }
                    } else {
                        reverse = false
                    }
                    if (reverse) {
                        y = (anchor.top - h).toFloat()
                        layoutParams.height = h
                        // Opening upward uses a reversed layout so the first item sits next to the
                        // anchor.
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
                    } else {
                        y = anchor.bottom.toFloat()
                        layoutParams.height = h
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }
                }
            }
            (adapter as? DropDownMenuAdapter<T>)?.let { adapter ->
                adapter.items = value
            }
        }

    companion object

}
