/*
 * Shows Ria orders as rows in a RecyclerView, using ListAdapter with the comparator that
 * RiaMoneyTransferAdapter also uses to diff list updates. Each row shows the beneficiary name, the
 * description, a fixed Ria icon and the amount in its currency. A tap on a row passes its Order to
 * itemClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferAdapter
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The orders still in progress on the receive-money screen, one row each as in the recent
 * transactions list.
 */
class RiaReceiveMoneyAdapter :
    ListAdapter<Order, RiaReceiveMoneyAdapter.OrderViewHolder>(RiaMoneyTransferAdapter.OrderComparator()) {

    /**
     * The default is a no-op, so taps before a listener is assigned do nothing.
     */
    var itemClickListener: (Order) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = ItemRiaRecentTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * This is an inner class so that the click lambda can read the adapter's itemClickListener at
     * tap time, which means a listener assigned after binding is still used.
     */
    inner class OrderViewHolder(val binding: ItemRiaRecentTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(order: Order) {
            binding.tvName.text = order.beneFullName
            binding.tvDesc.text = order.description
            binding.ivProfile.setImageDrawable(R.drawable.ic_ria_money)
            // A missing amount is shown as zero in the order's currency, not left blank.
            binding.tvAmount.setAmount(order.beneAmount.orZero(), order.beneCurrency)
            binding.root.click {
                itemClickListener(order)
            }
        }
    }
}
