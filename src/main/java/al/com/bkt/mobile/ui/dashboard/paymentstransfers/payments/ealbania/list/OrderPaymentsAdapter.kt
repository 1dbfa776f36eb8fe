/*
 * Shows orders as rows that each carry a pay button, with each row bound to its OrderModel through
 * data binding. setItems replaces the whole list and redraws it. setPayButtonClickListener
 * registers the callback that receives the order whose button was pressed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.databinding.ItemEalbaniaOrderPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OrderPaymentsAdapter : RecyclerView.Adapter<OrderPaymentsAdapter.ViewHolder>() {

    private val items = ArrayList<OrderModel>()

    /**
     * Null until it is set, and pay taps do nothing while it is null. Only btnPay forwards taps
     * here; tapping the rest of the row does nothing.
     */
    private var payButtonClickListener: ((data: OrderModel) -> Unit)? = null

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<OrderModel>) {
        // Keeps its own copy of the elements and redraws every row. Passing an empty list clears
        // the screen.
        this.items.run {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setPayButtonClickListener(listener: (data: OrderModel) -> Unit) {
        payButtonClickListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemEalbaniaOrderPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(private val binding: ItemEalbaniaOrderPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The button handler is attached on every bind with the item now shown, so a reused row
        // reports its current order.
        fun bind(data: OrderModel) {
            binding.run {
                this.data = data
                btnPay.click {
                    payButtonClickListener?.invoke(data)
                }
            }
        }
    }
}
