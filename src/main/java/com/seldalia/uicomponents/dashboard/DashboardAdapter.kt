/*
 * A base adapter whose view type follows the span count of the shared GridLayoutManager.
 * Subclasses provide the list and grid layout ids, and each item is inflated into a
 * ListViewHolder.
 */
package com.seldalia.uicomponents.dashboard

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class DashboardAdapter(layoutManager: GridLayoutManager? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var layoutManager: GridLayoutManager? = layoutManager

    /**
     * Example: span 1 gives LIST (ordinal 1). Span 3 gives GRID (ordinal 0). A null manager also
     * gives GRID.
     */
    override fun getItemViewType(position: Int): Int {
        return when (layoutManager?.spanCount) {
            1 -> {
                ViewType.LIST.ordinal
            }
            else -> {
                ViewType.GRID.ordinal
            }
        }
    }

    /**
     * Both branches build the same holder class. Only the inflated layout resource differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.LIST.ordinal -> {
                ListViewHolder(parent, getListLayoutId())
            }
            else -> {
                ListViewHolder(parent, getGridLayoutId())
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    abstract fun getListLayoutId(): Int

    abstract fun getGridLayoutId(): Int

    /**
     * The ordinals are used as view type ints, so reordering these constants changes the values.
     */
    enum class ViewType {
        GRID, LIST
    }
}
