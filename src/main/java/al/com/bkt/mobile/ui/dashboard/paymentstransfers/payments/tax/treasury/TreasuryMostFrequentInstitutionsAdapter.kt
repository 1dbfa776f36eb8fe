/*
 * Shows treasury institutions through a ListAdapter, which diffs each submitted list with
 * TreasuryInstitutionsDiffUtil and exposes the result as currentList. Each row binds its item to
 * the layout's institution variable and passes taps to a listener set through
 * setItemClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryInstitutionsItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TreasuryMostFrequentInstitutionsAdapter : ListAdapter<TreasuryInstitutionsItem, TreasuryMostFrequentInstitutionsAdapter.MostFrequentTreasuryInstitutionsViewHolder>(TreasuryInstitutionsDiffUtil()) {

    inner class MostFrequentTreasuryInstitutionsViewHolder(private val binding: ItemTreasuryInstitutionsBinding) :
            RecyclerView.ViewHolder(binding.root) {

        private val adapter = this@TreasuryMostFrequentInstitutionsAdapter

        private fun onItemClicked(adapter: TreasuryMostFrequentInstitutionsAdapter, holder: MostFrequentTreasuryInstitutionsViewHolder, view: View) {
            // The item is looked up in currentList by the holder's position at tap time, not taken
            // from the item passed to bind.
            adapter.clickListener.invoke(adapter.currentList[holder.absoluteAdapterPosition])
        }

        fun bind(item: TreasuryInstitutionsItem) {
            binding.institution = item

            // The handler is set on the whole row and replaced on each bind.
            this.itemView.click {
                onItemClicked(adapter, this, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostFrequentTreasuryInstitutionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTreasuryInstitutionsBinding.inflate(inflater, parent, false)
        return MostFrequentTreasuryInstitutionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MostFrequentTreasuryInstitutionsViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    /**
     * Starts as a no-op, so taps before setItemClickListener is called are ignored.
     */
    private var clickListener: (TreasuryInstitutionsItem) -> Unit = {}

    fun setItemClickListener(itemListener: (TreasuryInstitutionsItem) -> Unit) {
        clickListener = itemListener
    }
}
