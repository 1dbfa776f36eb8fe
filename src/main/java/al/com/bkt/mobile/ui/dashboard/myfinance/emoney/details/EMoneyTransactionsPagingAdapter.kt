/*
 * Shows a paged list of e-money transactions in a RecyclerView, mixing date header rows with
 * transaction rows. PagingDataAdapter supplies items compared by EMoneyTransactionDiffUtil.
 * getItemViewType maps each item's subclass to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts the holder back to push the item in. Clicks on
 * transaction rows go to a listener the host sets through setTransactionClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.mobile.databinding.ItemEmoneyTransactionBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransaction.Companion.VIEW_TYPE_TRANSACTION_HEADER
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransaction.Companion.VIEW_TYPE_TRANSACTION_ITEM
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class EMoneyTransactionsPagingAdapter :
    PagingDataAdapter<EMoneyTransaction, RecyclerView.ViewHolder>(EMoneyTransactionDiffUtil()) {

    /**
     * Starts as a no-op so rows bound before any listener is set still have a handler to call. The
     * row click lambda reads this field when the click happens, so a listener set later also
     * applies to rows already bound.
     */
    private var transactionClickListener: (EMoneyTransactionItem) -> Unit =
        ::emptyTransactionClickListener

    private fun emptyTransactionClickListener(item: EMoneyTransactionItem) = Unit

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is EMoneyTransactionHeader -> VIEW_TYPE_TRANSACTION_HEADER
            is EMoneyTransactionItem -> VIEW_TYPE_TRANSACTION_ITEM
            else -> throw IllegalStateException("Unknown viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder the paging library has not loaded yet, and the row is left
        // as it was. The holder casts rely on getItemViewType having picked the holder type for
        // the same position.
        when (val item = getItem(position)) {
            null -> Unit

            is EMoneyTransactionHeader -> {
                (holder as EMoneyTransactionsHeaderViewHolder).bind(item)
            }

            is EMoneyTransactionItem -> {
                (holder as EMoneyTransactionsViewHolder).bind(item)
            }

            else -> throw IllegalStateException("Unknown item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header value gets a transaction row holder.
        return when (viewType) {
            VIEW_TYPE_TRANSACTION_HEADER -> {
                val binding = ItemTransactionDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EMoneyTransactionsHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemEmoneyTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EMoneyTransactionsViewHolder(binding)
            }
        }
    }

    fun setTransactionClickListener(listener: (EMoneyTransactionItem) -> Unit) {
        transactionClickListener = listener
    }

    /**
     * Inner, so the row holders can reach the adapter's listener field.
     */
    inner class EMoneyTransactionsHeaderViewHolder(private val binding: ItemTransactionDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EMoneyTransactionHeader) = with(binding) {
            date = item.date
        }
    }

    inner class EMoneyTransactionsViewHolder(private val binding: ItemEmoneyTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EMoneyTransactionItem) = with(binding) {
            transactionItem = item
            // Registered again on each bind with the item now shown, so a recycled row reports its
            // current item.
            itemView.click { transactionClickListener(item) }
        }
    }
}
