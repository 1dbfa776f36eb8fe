/*
 * Shows `Order` items in a RecyclerView, one row per order with the beneficiary name, description,
 * a fixed icon and the beneficiary amount in its currency. `ListAdapter` compares each submitted
 * list against the current one using `OrderComparator`. Rows are matched by id and rebound only
 * when the orders differ by equality. Tapping a row passes that row's `Order` to
 * `itemClickListener`.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class RiaMoneyTransferRecentTransactionsAdapter() :
    ListAdapter<Order, RiaMoneyTransferRecentTransactionsAdapter.OrderViewHolder>(OrderComparator()) {

    inner class OrderViewHolder(val binding: ItemRiaRecentTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(order: Order) {
            binding.tvName.text = order.beneFullName
            binding.tvDesc.text = order.description
            binding.ivProfile.setImageDrawable(R.drawable.ic_ria_money)
            binding.tvAmount.setAmount(order.beneAmount.orZero(), order.beneCurrency)
            binding.root.click {
                // `itemClickListener` is read when the tap happens, not when the row is bound, so
                // a listener assigned after binding still receives the click.
                itemClickListener.invoke(order)
            }
        }
    }

    /**
     * Defaults to a no-op, so taps before the fragment assigns its own listener do nothing.
     */
    var itemClickListener: (order: Order) -> Unit = { ignoreOrder(it) }

    private fun ignoreOrder(order: Order) {
        // just ignore the item click here
        // actual implementation is in the fragment
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemRiaRecentTransactionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderViewHolder(binding)
    }


    /**
     * For DiffUtil
     */
    class OrderComparator : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Identity is the order id, so an order that keeps its id but changes other values is
            // treated as the same row and updated in place.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Uses `Order`'s `equals`, so a matched row is rebound whenever `equals` reports a
            // difference.
            return oldItem == newItem
        }

    }
}
