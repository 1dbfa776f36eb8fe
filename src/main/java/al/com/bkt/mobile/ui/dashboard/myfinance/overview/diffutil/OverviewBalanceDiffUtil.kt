/*
 * Computes row differences between two snapshots of the balance list for DiffUtil. Items match by
 * equals on the whole object. Contents are then compared by the fields chosen by the shared
 * viewType code. An unknown code yields false.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.BalanceLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewBalance

import androidx.recyclerview.widget.DiffUtil

/**
 * Both lists are indexed directly by the positions DiffUtil supplies.
 */
class OverviewBalanceDiffUtil(
    private val oldList: List<OverviewBalance>,
    private val newList: List<OverviewBalance>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = this.oldList.size

    override fun getNewListSize(): Int = this.newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return this.oldList[oldItemPosition] == this.newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = this.oldList[oldItemPosition]
        val new = this.newList[newItemPosition]
        // Unlike the transaction list, there is no id check here: any two rows with the same code
        // go straight to the field comparison.
        return if (old.viewType == new.viewType) {
            // view type codes of the balance rows
            when (old.viewType) {
                // isAnimationActive and isHighlighted are compared alongside amount and name, so
                // toggling the highlight alone rebinds the row.
                3001 ->
                    (old as BalanceItem).isAnimationActive == (new as BalanceItem).isAnimationActive
                            && old.isHighlighted == new.isHighlighted
                            && old.amount == new.amount
                            && old.name == new.name
                // Casting to BalanceLoadingView assumes every row with this code is that class.
                10006 ->
                    (old as BalanceLoadingView).isLoading == (new as BalanceLoadingView).isLoading
                // Two error rows are equal when their errorViewState values are equal.
                9993 ->
                    (old as BalanceErrorView).errorViewState == (new as BalanceErrorView).errorViewState
                else -> false
            }
        } else false
    }
}
