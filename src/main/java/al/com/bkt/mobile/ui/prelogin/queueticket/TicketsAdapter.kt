/*
 * Shows Ticket items in a RecyclerView through data binding and reports row taps to a replaceable
 * callback. setItems replaces the whole list and redraws every row. Each view holder looks up the
 * tapped item in the adapter's list by its current position, not by the item it last bound.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.databinding.ItemTicketBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TicketsAdapter : RecyclerView.Adapter<TicketsAdapter.TicketViewHolder>() {

    private val items = mutableListOf<Ticket>()
    /**
     * The default does nothing, so taps made before a listener is assigned are ignored.
     */
    var itemClickedListener: (Ticket) -> Unit = { _: Ticket -> }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(bills: List<Ticket>) {
        items.clear()
        items.addAll(bills)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTicketBinding.inflate(inflater, parent, false)
        return TicketViewHolder(binding)
    }

    inner class TicketViewHolder(val binding: ItemTicketBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Ticket) {
            binding.item = item
        }

        init {
            itemView.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION when the holder is no longer tied to an adapter
                // item; indexing the list with it would throw.
                if (position != RecyclerView.NO_POSITION) itemClickedListener(items[position])
            }
        }
    }
}
