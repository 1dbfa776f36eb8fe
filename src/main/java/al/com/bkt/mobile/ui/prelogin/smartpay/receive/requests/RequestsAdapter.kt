/*
 * Shows QR tickets in a RecyclerView, binding each one to an item layout and displaying its amount
 * as formatted money. setItems replaces the whole list and redraws it. An item click looks up the
 * row's current position and passes that ticket to itemClickedListener, which does nothing until a
 * caller assigns it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.databinding.ItemRequestsBinding
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RequestsAdapter : RecyclerView.Adapter<RequestsAdapter.ItemRequestsViewHolder>() {

    var requestList: ArrayList<QrTicketModel> = arrayListOf()
    var itemClickedListener: (QrTicketModel) -> Unit = {
    }

    override fun getItemCount(): Int = requestList.size

    /**
     * Clears and refills the same list instance. notifyDataSetChanged then rebinds every row
     * because no per-item difference is computed.
     */
    fun setItems(newItems: List<QrTicketModel>) {
        requestList.clear()
        requestList.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemRequestsViewHolder, position: Int) {
        holder.bind(requestList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemRequestsViewHolder =
        ItemRequestsViewHolder(
            ItemRequestsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ItemRequestsViewHolder(val binding: ItemRequestsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, not captured in bind, because rows are
                // reused; clicks on NO_POSITION rows are dropped instead of indexing the list.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) itemClickedListener(requestList[position])
            }
        }

        fun bind(ticket: QrTicketModel) {
            binding.ticket = ticket
            // The price text is set after the ticket variable, formatting amount with currency
            // through the view's context.
            binding.tvRequestPrice.text =
                ticket.amount.toMoneyFormat(binding.tvRequestPrice.context, ticket.currency)
        }
    }
}
