/*
 * Shows past orders as list rows, each row bound to its OrderModel through data binding. The owner
 * fills the list with setItems and registers one row-tap callback with setItemClickListener. The
 * callback is looked up only when a row is tapped, so the two calls may come in either order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list

import al.com.bkt.mobile.databinding.ItemEalbaniaPaymentHistoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OrderPaymentHistoryAdapter : RecyclerView.Adapter<OrderPaymentHistoryAdapter.ViewHolder>() {

    private val items = ArrayList<OrderModel>()

    /**
     * Stays null until a listener is set, and taps do nothing while it is null.
     */
    private var itemClickListener: ((data: OrderModel) -> Unit)? = null

    override fun getItemCount() = items.size

    fun setItemClickListener(listener: (data: OrderModel) -> Unit) {
        itemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<OrderModel>) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not shown until the next setItems call. An empty list leaves no rows.
        this.items.run {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemEalbaniaPaymentHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(items[position])

    inner class ViewHolder(private val binding: ItemEalbaniaPaymentHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The whole row takes the tap, and the handler is attached on every bind with the item
        // that row now shows.
        fun bind(data: OrderModel) {
            binding.data = data
            itemView.click {
                itemClickListener?.invoke(data)
            }
        }
    }
}
