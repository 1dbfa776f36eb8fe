/*
 * Shows bills in a RecyclerView, one data-bound row per bill, and reports taps on a row's pay
 * button through payBillListener. setItems replaces the whole list and redraws every row. Each
 * view holder wires its button once, when it is created, and finds its bill by position only at
 * the moment of the click.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.databinding.ItemBillBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillsAdapter : RecyclerView.Adapter<BillsAdapter.BillViewHolder>() {

    /**
     * Private copy of the caller's list, so changes the caller makes after setItems are not seen
     * until setItems is called again.
     */
    private val bills = mutableListOf<BillItem>()
    /**
     * Starts as a no-op, so a tap before a listener is assigned does nothing.
     */
    var payBillListener: (BillItem) -> Unit = {}

    override fun getItemCount() = bills.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(bills: List<BillItem>) {
        this.bills.clear()
        this.bills.addAll(bills)
        // Redraws all rows, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class BillViewHolder(val binding: ItemBillBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The listener is set here and not in bind, so a recycled holder keeps a single listener,
         * and the bill is looked up when the tap happens.
         */
        init {
            binding.btnPay.setOnClickListener {
                onPayButtonClick(this@BillsAdapter, this@BillViewHolder, it)
            }
        }

        private fun onPayButtonClick(
            adapter: BillsAdapter,
            holder: BillViewHolder,
            view: View
        ) {
            // NO_POSITION means the holder no longer maps to a row (for example, it was just
            // removed), so indexing bills would be invalid and the tap is dropped.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
            adapter.payBillListener(adapter.bills[holder.bindingAdapterPosition])
        }

        fun bind(item: BillItem) {
            binding.item = item
            binding.kvListBillInfo.values = item.otherInfo
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) =
        holder.bind(bills[position])
}
