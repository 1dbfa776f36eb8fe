/*
 * Matches two snapshots of economic account items for DiffUtil.calculateDiff. Rows pair up when
 * their ids are equal, and a paired row counts as changed when the two items are not equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import androidx.recyclerview.widget.DiffUtil

class TreasuryEconomicAccountDiffUtil(private val oldItems: List<EconomicAccountItem>,
        private val newItems: List<EconomicAccountItem>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItem = newItems[newItemPosition]
        return oldItems[oldItemPosition].id == newItem.id
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size

    }

    /**
     * The check uses EconomicAccountItem's equals. A false result for an id-matched pair makes
     * DiffUtil report a change, so that row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newItems = newItems[newItemPosition]
        val oldEmployee = oldItems[oldItemPosition]
        return oldEmployee == newItems
    }
}
