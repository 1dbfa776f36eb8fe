/*
 * Shows treasury institutions that arrive page by page in a RecyclerView and sends row taps to one
 * callback that can be replaced. Rows are compared with TreasuryInstitutionsDiffUtil. Each view
 * holder inflates its own binding and fills it on bind. The tap handler reads the adapter's
 * current listener at the moment of the tap.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging

import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryInstitutionsDiffUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PaginatedTreasuryInstitutionsAdapter :
        PagingDataAdapter<TreasuryInstitutionsItem, PaginatedTreasuryInstitutionsAdapter.TreasuryInstitutionsViewHolder>(TreasuryInstitutionsDiffUtil()) {

    /**
     * Starts as a no-op, so taps do nothing until setItemClickListener is called.
     */
    private var itemClickListener: (TreasuryInstitutionsItem) -> Unit = { defaultItemClick(it) }

    override fun onBindViewHolder(holder: TreasuryInstitutionsViewHolder, position: Int) {
        // A null item at this position leaves the holder unbound.
        getItem(position)?.apply {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreasuryInstitutionsViewHolder {
        return TreasuryInstitutionsViewHolder(ItemTreasuryInstitutionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private fun defaultItemClick (item: TreasuryInstitutionsItem) {}

    /**
     * The field is read at tap time, so a new listener also applies to rows that were bound
     * earlier.
     */
    fun setItemClickListener(itemListener: (TreasuryInstitutionsItem) -> Unit) {
        this.itemClickListener = itemListener
    }

    inner class TreasuryInstitutionsViewHolder(private val binding: ItemTreasuryInstitutionsBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TreasuryInstitutionsItem) {
            binding.institution = item
            // The handler is set again on every bind, so a recycled row reports the item it holds
            // now.
            itemView.click { onItemClick(this@PaginatedTreasuryInstitutionsAdapter, item, it) }
        }

        private fun onItemClick(
                adapter: PaginatedTreasuryInstitutionsAdapter,
                item: TreasuryInstitutionsItem, view: View) {
            adapter.itemClickListener(item)
        }
    }
}
