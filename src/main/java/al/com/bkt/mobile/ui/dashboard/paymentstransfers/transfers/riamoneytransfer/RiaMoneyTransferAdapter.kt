/*
 * Shows Order items as rows in a RecyclerView and lets ListAdapter diff each new list against the
 * previous one, matching rows by id and checking for changes with equality. Each row is inflated
 * from a binding and filled with the beneficiary name, the description, a fixed icon and the
 * amount. Tapping a row passes its Order to itemClickListener, which callers assign.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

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

class RiaMoneyTransferAdapter : ListAdapter<Order, RiaMoneyTransferAdapter.OrderViewHolder>(OrderComparator()) {
    /**
     * Defaults to a no-op, so taps before a listener is assigned do nothing. The property is read
     * when the tap happens, so a listener assigned later also applies to rows that are already
     * bound.
     */
    var itemClickListener: (Order) -> Unit = ::noOpItemClick

    private fun noOpItemClick(order: Order) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemRiaRecentTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class OrderViewHolder(val binding: ItemRiaRecentTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {
            binding.tvName.text = order.beneFullName
            binding.tvDesc.text = order.description
            binding.ivProfile.setImageDrawable(R.drawable.ic_ria_money)
            binding.tvAmount.setAmount(order.beneAmount.orZero(), order.beneCurrency)

            // This is set again on every bind, so the captured order is always the item the
            // recycled row currently shows.
            binding.root.click {
                itemClickListener(order)
            }
        }
    }

    class OrderComparator : DiffUtil.ItemCallback<Order>() {
        /**
         * Matching on id lets DiffUtil treat an edited order as an update to the same row rather
         * than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
            // Relies on Order's equals, and a row is rebound only when this reports a difference.
            return oldItem == newItem
        }
    }
}
