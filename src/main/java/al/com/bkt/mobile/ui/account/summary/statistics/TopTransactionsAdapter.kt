/*
 * Shows transactions in a RecyclerView, one data-bound row per item. setItems replaces the whole
 * list and redraws every row. bind hands each transaction to the row's layout binding.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

import al.com.bkt.mobile.databinding.ItemTopTransactionBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TopTransactionsAdapter :
    RecyclerView.Adapter<TopTransactionsAdapter.BillerViewHolder>() {

    private val items: MutableList<TransactionItem> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The incoming list is copied into the adapter's own list, so later changes to the caller's
     * list do not appear until setItems runs again. An empty list clears all rows.
     */
    fun setItems(bills: List<TransactionItem>) {
        items.clear()
        items.addAll(bills)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BillerViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillerViewHolder {
        val binding = ItemTopTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BillerViewHolder(binding)
    }

    inner class BillerViewHolder(
        val binding: ItemTopTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionItem) {
            binding.transaction = item
        }
    }
}
