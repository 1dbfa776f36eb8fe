package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.databinding.ItemEconomicAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

class TreasuryEconomicAccountsAdapter : RecyclerView.Adapter<TreasuryEconomicAccountsAdapter.EconomicAccountViewHolder>() {

    private val items = ArrayList<EconomicAccountItem>()

    private var editListener : (EconomicAccountItem) -> Unit = {}
    private var deleteListener : (Int) -> Unit = {}

    inner class EconomicAccountViewHolder(
            private val binding: ItemEconomicAccountBinding
    ) :
            RecyclerView.ViewHolder(binding.root) {

        private val adapter = this@TreasuryEconomicAccountsAdapter

        private fun onEditClicked(adapter: TreasuryEconomicAccountsAdapter, item: EconomicAccountItem, view: ImageView) {
            adapter.editListener(item)
        }

        private fun onDeleteClicked(adapter: TreasuryEconomicAccountsAdapter, holder: EconomicAccountViewHolder, view: MaterialTextView) {
            // Passes the holder's current position at click time, not the position at bind time,
            // so deletes stay correct after earlier rows move. May be NO_POSITION while the row is
            // being removed.
            adapter.deleteListener(holder.absoluteAdapterPosition)
        }

        fun bind(item: EconomicAccountItem) {

            // A missing amount pair shows empty key and value text instead of leaving text from a
            // recycled row.
            binding.kvlAmount.keyText = item.amountString?.first ?: ""
            binding.kvlAmount.valueText = item.amountString?.second ?: ""
            binding.kvlEconomicAccountParameters.setValues(item.details ?: listOf())

            // Listeners are re-set on every bind so a recycled holder never reports the item it
            // showed before.
            binding.ivEdit.click {
                onEditClicked(adapter, item, it)
            }

            binding.tvDeleteTitle.click {
                onDeleteClicked(adapter, this, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EconomicAccountViewHolder {
        val binding = ItemEconomicAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return EconomicAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EconomicAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setEditActionListener(listener: (EconomicAccountItem) -> Unit) {
        editListener = listener
    }
    fun setDeleteActionListener(listener: (Int) -> Unit = {}) {
        deleteListener = listener
    }

    fun setItems(newList: List<EconomicAccountItem>) {
        // The diff runs against the old contents first; the backing list must be replaced before
        // dispatching, or RecyclerView would rebind removed positions from stale data.
        DiffUtil.calculateDiff(TreasuryEconomicAccountDiffUtil(items, newList))
                .apply {
                    items.clear()
                    items.addAll(newList)
                    dispatchUpdatesTo(this@TreasuryEconomicAccountsAdapter)
                }
    }
}
