/*
 * A RecyclerView that lays out DashboardAdapter items with one shared GridLayoutManager, shown
 * either as several columns or as a single column. At construction, XML attributes are read into
 * params before the manager is created. buildDashboard gives that same manager to the adapter,
 * sets the span count for the layout type, and rebinds every item. The adapter then picks each
 * item's view type from that span count. setLayoutType reuses the adapter that is already
 * attached, so buildDashboard has to run first.
 */
package com.seldalia.uicomponents.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldalia.uicomponents.R

class Dashboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * spanCount applies only when layoutType is GRID. Any other layoutType value gives one column.
     */
    class Params(
        var spanCount: Int = 3,
        var layoutType: Int = GRID
    )

    private val params: Params = Params()
    /**
     * The adapter holds this same instance, so span changes made here also change the view types
     * it reports.
     */
    private var layoutManager: GridLayoutManager? = null

    companion object {
        const val LIST = 0
        const val GRID = 1
    }

    /**
     * Attributes are loaded first so that the manager starts with the styled spanCount, which
     * defaults to 3.
     */
    init {
        attrs?.let { loadAttributes(it) }
        layoutManager = GridLayoutManager(context, params.spanCount)
        setLayoutManager(layoutManager)
    }

    private fun loadAttributes(attrs: AttributeSet) {
        with(context.obtainStyledAttributes(attrs, R.styleable.Dashboard)) {
            with(params) {
                spanCount = getInt(R.styleable.Dashboard_spanCount, 3)
                layoutType = getInt(R.styleable.Dashboard_layoutType, GRID)
            }
            recycle()
        }
    }

    /**
     * Example: GRID with spanCount 4 gives four columns and the GRID view type. LIST gives one
     * column and the LIST view type.
     */
    fun buildDashboard(adapter: DashboardAdapter) {
        adapter.layoutManager = layoutManager
        this.adapter = adapter
        when (params.layoutType) {
            GRID -> {
                layoutManager?.spanCount = params.spanCount
            }
            else -> {
                layoutManager?.spanCount = 1
            }
        }
        // Rebinding the full range makes the adapter recompute each item's view type against the
        // new span count.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * The attached adapter is cast to DashboardAdapter, so another adapter type fails here.
     */
    fun setLayoutType(layoutType: Int) {
        params.layoutType = layoutType

        with(adapter) {
            this as DashboardAdapter
            buildDashboard(this)
        }
    }
}
