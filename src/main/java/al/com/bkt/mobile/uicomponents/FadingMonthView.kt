/*
 * Horizontal, snapping picker of strings, built on a RecyclerView with half-screen side padding
 * and filled from a string-array resource attribute or from setData. A tap on an item goes through
 * the adapter to onItemClicked, which smooth-scrolls there and records the index. Snap changes
 * reported by SnapOnScrollListener arrive in onSnapPositionChange, which updates
 * currentSelectionIndex and notifies selectionListener. setData, select and setDefaultSelection
 * all go through the adapter's selectItem, so an index at or past the item count is ignored.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.recyclerview.CenteredLayoutManager
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class FadingMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), OnSnapPositionChangeListener {

    var selectionListener: SelectionListener? = null
    /**
     * Written both on a tap, before the scroll finishes, and on each snap change, so it can lead
     * the visible centered item briefly.
     */
    var currentSelectionIndex: Int = 0
        private set
    private lateinit var recyclerView: RecyclerView
    /**
     * Kept so that each later setData call selects this index again.
     */
    private var defaultSelection: Int = 0
    private lateinit var layoutManager: CenteredLayoutManager
    private lateinit var adapter: FadingMonthViewAdapter

    init {
        inflate(context, R.layout.view_fading_month, this)
        recyclerView = findViewById(R.id.rView)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadingMonthView)
        defaultSelection = typedArray.getInteger(R.styleable.FadingMonthView_defaultSelection, 0)
        // Uses the whole display width, not this view's width; e.g. 1080px with a 16px start
        // padding gives 540 - 16 = 524px on each side.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Side padding lets the first and last items snap to the screen center
        val padding = (screenWidth / 2) - recyclerView.paddingStart
        val snapHelper = LinearSnapHelper()
        layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        val listener = SnapOnScrollListener(snapHelper, this)
        // The view passes itself as the listener, so taps and selectItem calls come back to
        // onItemClicked.
        adapter = FadingMonthViewAdapter(this@FadingMonthView)
        recyclerView.setPadding(padding, 0, padding, 0)
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(listener)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // A value of 0 means the attribute is absent, and the list then stays empty until setData
        // is called.
        val rawSrc = typedArray.getResourceId(R.styleable.FadingMonthView_dataSrc, 0)
        if (rawSrc != 0) {
            setResourceData(rawSrc)
        }

        typedArray.recycle()
    }

    private fun setResourceData(rawSrc: Int) {
        if (rawSrc != 0) {
            resources.getStringArray(rawSrc).toList().also(::setData)
        }
    }

    override fun onItemClicked(newPosition: Int) {
        recyclerView.smoothScrollToPosition(newPosition)
        // Only the snap callback notifies selectionListener; a tap just records the index here.
        currentSelectionIndex = newPosition
    }

    override fun onSnapPositionChange(newSelection: Int) {
        currentSelectionIndex = newSelection
        selectionListener?.onSelected(newSelection)
    }

    fun select(position: Int) {
        adapter.selectItem(position)
    }

    fun setData(data: List<String>?) {
        recyclerView.layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        // Null is treated as an empty list, so the following selectItem is skipped by the
        // adapter's bounds check.
        adapter.setItems(data ?: emptyList())
        adapter.selectItem(defaultSelection)
    }

    fun setDefaultSelection(selection: Int) {
        // Stored first, so a later setData reapplies it even if the current list is too short for
        // it now.
        defaultSelection = selection
        adapter.selectItem(selection)
    }

    interface SelectionListener {
        fun onSelected(position: Int)
    }
}
