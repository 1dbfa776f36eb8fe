/*
 * Shows a horizontal, centred strip of strings with a fixed selector card over its middle, and
 * reports which item sits under that card. A LinearSnapHelper snaps items to the centre, and
 * SnapOnScrollListener passes each new snap position back through onSnapPositionChange. That
 * callback updates currentSelectionIndex and notifies selectionListener. Data comes from setData,
 * setResourceData or the dataSrc attribute, and each load reapplies defaultSelection through the
 * adapter.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.recyclerview.CenteredLayoutManager
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet

import androidx.annotation.ArrayRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class HorizontalCollectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnSnapPositionChangeListener {

    interface SelectionListener {
        fun onSelected(position: Int)
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var selectorCard: CardView
    private var defaultSelection: Int = 0
    private lateinit var layoutManager: CenteredLayoutManager
    private lateinit var adapter: HorizontalCollectionAdapter

    var currentSelectionIndex = 0
        private set

    var selectionListener: SelectionListener? = null
        /**
         * Renaming the setter for the JVM keeps it from clashing with the explicit
         * setSelectionListener below, which has the same Java signature.
         */
        @JvmName("assignSelectionListener") set

    fun setSelectionListener(listener: SelectionListener?) {
        selectionListener = listener
    }

    init {
        inflate(context, R.layout.view_horizontal_collection, this)

        recyclerView = findViewById(R.id.rView)
        selectorCard = findViewById(R.id.cv_middle_selector)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HorizontalCollectionView)
        val selectorWidth =
            typedArray.getDimensionPixelSize(R.styleable.HorizontalCollectionView_selectorWidth, 0)
        if (selectorWidth != 0) {
            setHorizontalViewWidth(selectorWidth)
        }
        // This must be read before dataSrc is handled below, because setResourceData leads to
        // setData, which applies defaultSelection.
        defaultSelection =
            typedArray.getInteger(R.styleable.HorizontalCollectionView_defaultSelection, 0)
        // Side padding lets the first and last items scroll to the screen center
        var padding = Resources.getSystem().displayMetrics.widthPixels / 2
        // For example, a 1080 px wide screen with a 20 px start padding from the layout gives 540
        // - 20 = 520 px on each side.
        padding -= recyclerView.paddingStart
        val snapHelper = LinearSnapHelper()
        layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        val scrollListener = SnapOnScrollListener(snapHelper, this)
        adapter = HorizontalCollectionAdapter(this)
        recyclerView.setPadding(padding, 0, padding, 0)
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        val dataResource =
            typedArray.getResourceId(R.styleable.HorizontalCollectionView_dataSrc, 0)
        if (dataResource != 0) {
            setResourceData(dataResource)
        }

        typedArray.recycle()
    }

    /**
     * Only stores the index; selectionListener fires later, from onSnapPositionChange once the
     * scroll settles. The item is scrolled to the center, where the snap finds it (a plain
     * smoothScrollToPosition only brings it into view, leaving a neighbour as near the center).
     */
    override fun onItemClicked(newPosition: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            // The returned offset moves the item's centre onto the box centre. With a box of
            // 0..1080 (centre 540) and an item at 100..300 (centre 200), dt is 340.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = newPosition
        // If no layout manager is attached, nothing scrolls, but the index below is still stored.
        recyclerView.layoutManager?.startSmoothScroll(scroller)
        currentSelectionIndex = newPosition
    }

    override fun onSnapPositionChange(newSelection: Int) {
        currentSelectionIndex = newSelection
        selectionListener?.onSelected(newSelection)
    }

    /**
     * The index is left unchanged here; it changes only through a click or a snap callback.
     */
    fun select(position: Int) {
        adapter.selectItem(position)
    }

    fun setData(data: List<String>?) {
        // A fresh manager built with the same arguments as in init replaces the current one on
        // every data load.
        recyclerView.layoutManager = CenteredLayoutManager(context, RecyclerView.HORIZONTAL, false, true)
        // Null data is shown as an empty strip.
        adapter.items = data ?: emptyList()
        adapter.selectItem(defaultSelection)
    }

    fun setDefaultSelection(selection: Int) {
        // The value is kept so that later setData calls select it again.
        defaultSelection = selection
        adapter.selectItem(selection)
    }

    fun getData(): List<String> {
        return adapter.items
    }

    /**
     * The width is in pixels. In init this runs only when the selectorWidth attribute is non-zero.
     */
    fun setHorizontalViewWidth(selectorWidth: Int) {
        val params = selectorCard.layoutParams
        params.width = selectorWidth
        selectorCard.layoutParams = params
    }

    fun setResourceData(@ArrayRes resId: Int) {
        if (resId != 0) {
            // The string array resource becomes the item list. A resId of 0 is ignored.
            val data: List<String> = resources.getStringArray(resId).toList()
            setData(data)
        }
    }
}

/**
 * Lets data binding layouts set the selector width through the bindingSelectorWidth attribute.
 */
@BindingAdapter("bindingSelectorWidth")
fun HorizontalCollectionView.bindingSelectorWidth(selectorWidth: Int) {
    setHorizontalViewWidth(selectorWidth)
}
