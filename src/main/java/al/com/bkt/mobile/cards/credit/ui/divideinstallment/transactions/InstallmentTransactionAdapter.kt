/*
 * Shows date headers and selectable transactions in one RecyclerView. setItems replaces the whole
 * list. The view type, chosen per row from its class, decides which binding is inflated and which
 * holder binds it. A tap on a transaction row or its check control runs select, which marks the
 * tapped transaction alone as selected and then reports it through selectTransactionListener.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions

import al.com.bkt.mobile.cards.databinding.ItemInstallmentHeaderBinding
import al.com.bkt.mobile.cards.databinding.ItemInstallmentTransactionBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The instalment-transactions list: date headers and the transactions under them. Tapping a
 * transaction selects it and clears the one selected before.
 */
class InstallmentTransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<InstallmentTransaction> = mutableListOf()

    /** Called with the transaction the customer picked; a no-op until the owner sets it. */
    var selectTransactionListener: (transaction: InstallmentTransactionItem) -> Unit = {}

    fun setItems(transactions: List<InstallmentTransaction>) {
        items.clear()
        // addAll keeps the same item objects, so select changes isSelected on the objects the
        // caller passed in.
        items.addAll(transactions)
        // Every row is redrawn, since the new list may differ at any position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is InstallmentTransactionHeader) TYPE_HEADER else TYPE_TRANSACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemInstallmentHeaderBinding.inflate(inflater, parent, false))
        } else {
            TransactionViewHolder(ItemInstallmentTransactionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is InstallmentTransactionHeader -> (holder as HeaderViewHolder).bind(item)
            is InstallmentTransactionItem -> (holder as TransactionViewHolder).bind(item)
        }
    }

    private fun select(position: Int) {
        // Only rows whose flag changes are updated, and headers are skipped. For example, tapping
        // B at position 2 while A at position 1 is selected clears A, marks B and refreshes rows 1
        // and 2. The listener fires afterwards even when the tapped row was already selected.
        items.forEachIndexed { index, item ->
            if (item is InstallmentTransactionItem && item.isSelected != (index == position)) {
                item.isSelected = index == position
                notifyItemChanged(index)
            }
        }
        (items[position] as? InstallmentTransactionItem)?.let(selectTransactionListener)
    }

    inner class HeaderViewHolder(val binding: ItemInstallmentHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(header: InstallmentTransactionHeader) {
            binding.title = header.title
            binding.executePendingBindings()
        }
    }

    inner class TransactionViewHolder(val binding: ItemInstallmentTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // bindingAdapterPosition is read at click time, so these listeners, set once per
            // holder, still point at the right row after the holder is rebound.
            binding.root.setOnClickListener { select(bindingAdapterPosition) }
            binding.rbCheck.setOnClickListener { select(bindingAdapterPosition) }
        }

        fun bind(item: InstallmentTransactionItem) {
            binding.transactionItem = item
            // Applies the new item at once, so a recycled row does not show the previous item's
            // values until the next frame.
            binding.executePendingBindings()
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TRANSACTION = 1
    }
}
