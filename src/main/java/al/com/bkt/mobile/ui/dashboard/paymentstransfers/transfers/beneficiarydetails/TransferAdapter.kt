/*
 * Shows a beneficiary's transfers as one list that mixes date headers and transfer rows. Each
 * item's viewType selects the layout: 3 inflates the date-header binding and any other value
 * inflates the transfer binding. onBindViewHolder then casts the holder by the item's Kotlin type,
 * so a TransferHeader must report 3 and a TransferItem must not. setItems replaces the whole list.
 * The click listener is read when a click happens, so one set after binding still applies.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.databinding.ItemTransferBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TransferAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter: setItems copies into it, so the caller's list can change later without
     * affecting what is shown.
     */
    private val items = ArrayList<BeneficiaryTransfer>()

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].viewType

    /**
     * The no-op default makes clicks do nothing until a listener is set.
     */
    private var itemClickListener: (TransferItem) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is TransferItem -> (holder as TransferItemViewHolder).bind(item)
            is TransferHeader -> (holder as TransferHeaderViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // view type of TransferHeader
            3 -> {
                TransferHeaderViewHolder(ItemTransactionDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                TransferItemViewHolder(ItemTransferBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    fun setItemClickListener(listener: (TransferItem) -> Unit) {
        this.itemClickListener = listener
    }

    fun setItems(newItems: List<BeneficiaryTransfer>) {
        this.items.clear()
        this.items.addAll(newItems)
        // Nothing is diffed, so every visible row is rebound even if only one item changed.
        notifyDataSetChanged()
    }

    /**
     * Inner so it can reach the adapter's itemClickListener; the header holder needs no outer
     * state and is nested instead.
     */
    inner class TransferItemViewHolder(
        private val binding: ItemTransferBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransferItem) {
            binding.transfer = item
            // The click handler is set again on every bind because holders are recycled, and a
            // recycled row must report its current item.
            itemView.click {
                itemClickListener.invoke(item)
            }
        }
    }

    class TransferHeaderViewHolder(
        private val binding: ItemTransactionDateHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransferHeader) {
            binding.date = item.name
        }
    }
}
