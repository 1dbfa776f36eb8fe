/*
 * Shows a mixed list of deposit accounting rows and date header rows in a RecyclerView. Each
 * entry's own viewType picks the row: onCreateViewHolder inflates the header layout for type 1 and
 * the accounting layout for any other type, and onBindViewHolder casts both the holder and the
 * entry to match. setItems replaces the whole list, and taps on accounting rows go to the callback
 * given to setListener.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.data.model.deposit.DepositAccountHeader
import al.com.bkt.mobile.data.model.deposit.DepositAccounting
import al.com.bkt.mobile.data.model.deposit.DepositAccountingItem
import al.com.bkt.mobile.databinding.ItemDepositAccountingBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DepositAccountingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; only setItems changes it, so positions always match the last list passed in.
     */
    private val items = arrayListOf<DepositAccounting>()
    /**
     * Stays null until setListener is called, so taps before then do nothing.
     */
    private var listener: ((item: DepositAccounting) -> Unit)? = null

    override fun getItemCount() = items.size

    /**
     * The type comes straight from the entry, so the branches in onCreateViewHolder and
     * onBindViewHolder must agree with the values the model classes report.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 0: deposit accounting item, 1: date header
        when (getItemViewType(position)) {
            // A type other than 0 or 1 matches neither branch, so that row is created with the
            // accounting layout but never bound.
            0 -> (holder as DepositAccountingViewHolder).bind(
                items[position] as DepositAccountingItem
            )
            1 -> (holder as DepositHeaderViewHolder).bind(
                items[position] as DepositAccountHeader
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 1) {
            val itemHeaderBinding = ItemTransactionDateHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = DepositHeaderViewHolder(itemHeaderBinding)
        } else {
            val itemTransactionBinding = ItemDepositAccountingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            viewHolder = DepositAccountingViewHolder(itemTransactionBinding)
        }

        return viewHolder
    }

    /**
     * Clears and refills in place, then redraws every row; an empty list leaves the screen empty.
     */
    fun setItems(newItems: List<DepositAccounting>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setListener(listener: ((item: DepositAccounting) -> Unit)) {
        this.listener = listener
    }

    inner class DepositAccountingViewHolder(private val binding: ItemDepositAccountingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(
            adapter: DepositAccountingAdapter,
            depositAccountingItem: DepositAccountingItem,
            view: View
        ) {
            adapter.listener?.invoke(depositAccountingItem)
        }

        fun bind(depositAccountingItem: DepositAccountingItem) {
            binding.item = depositAccountingItem
            // The click handler is set again on every bind, so a recycled holder reports the entry
            // it shows now, not one it held before.
            itemView.click {
                onItemClick(this@DepositAccountingAdapter, depositAccountingItem, it)
            }
        }
    }

    inner class DepositHeaderViewHolder(private val binding: ItemTransactionDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DepositAccountHeader) {
            // The header text is the entry's name passed through convertDateToDayMonthWithYear
            // with CUSTOMER_CLAIM_INPUT_FORMAT.
            binding.date = item.name.convertDateToDayMonthWithYear(DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT)
        }
    }
}
