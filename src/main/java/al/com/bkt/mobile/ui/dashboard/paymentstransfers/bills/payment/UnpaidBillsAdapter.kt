/*
 * Shows a list of unpaid bills in a RecyclerView, binding each bill to its row and formatting its
 * amount in the bill's own currency. Tapping a row's pay button passes that row's bill to
 * itemClickListener. setItems replaces the whole list and redraws every row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.databinding.ItemUnpaidBillBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.UnpaidBill
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class UnpaidBillsAdapter :
    RecyclerView.Adapter<UnpaidBillsAdapter.UnpaidBillViewHolder>() {

    /**
     * Holds its own list: setItems copies the given elements in, so later changes to the caller's
     * list are not seen until setItems is called again.
     */
    private val items: MutableList<UnpaidBill> = mutableListOf()
    /**
     * Defaults to a no-op, so taps made before a listener is assigned do nothing.
     */
    var itemClickListener: (UnpaidBill) -> Unit = {}

    fun setItems(unpaidBillList: List<UnpaidBill>) {
        items.clear()
        items.addAll(unpaidBillList)
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * inflate / create binding and holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnpaidBillViewHolder {
        val binding = ItemUnpaidBillBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UnpaidBillViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Bind item into holder
     */
    override fun onBindViewHolder(holder: UnpaidBillViewHolder, position: Int) {
        holder.bind(items[position])
    }


    inner class UnpaidBillViewHolder(private val binding: ItemUnpaidBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created, not on each bind. A recycled holder therefore
            // finds its bill by its current position at click time.
            binding.btnPay.setOnClickListener {
                onPayClicked(it)
            }
        }

        private fun onPayClicked(view: View) {
            val position = bindingAdapterPosition
            // The holder has no position while it is not bound, for example during a data change.
            // In that case the tap is ignored rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return
            itemClickListener.invoke(items[position])
        }

        /**
         * Update binding variable "unpaidBill" with the given one
         */
        fun bind(item: UnpaidBill) {
            binding.unpaidBill = item
            // Set by hand alongside the binding variable so the amount uses the bill's own
            // currency.
            binding.tvAmountValue.text =
                item.invoiceAmount.toMoneyFormat(binding.root.context, item.currency)
        }
    }
}
