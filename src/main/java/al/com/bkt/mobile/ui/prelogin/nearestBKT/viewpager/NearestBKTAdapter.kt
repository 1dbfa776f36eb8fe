/*
 * RecyclerView adapter that shows TicketBranch items as data-bound rows and reports which one was
 * tapped. setItems copies the given branches into the adapter's own list and redraws all rows.
 * Each holder registers its click listener once, when it is created, and maps a click to an item
 * through the holder's current adapter position. The item then goes to itemClickedListener, which
 * does nothing until a caller assigns one.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.databinding.ItemNearestBktBinding
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class NearestBKTAdapter : RecyclerView.Adapter<NearestBKTAdapter.NearestBKTViewHolder>() {

    inner class NearestBKTViewHolder(val binding: ItemNearestBktBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                itemClicked(
                    adapter = this@NearestBKTAdapter,
                    holder = this@NearestBKTViewHolder,
                    view = it
                )
            }
        }

        private fun itemClicked(adapter: NearestBKTAdapter, holder: NearestBKTViewHolder, view: View) {
            // The position is read at click time, not stored at bind time, so it matches the row's
            // current place in the list.
            val item = adapter.items[holder.bindingAdapterPosition]
            adapter.itemClickedListener(item)
        }

        fun bind(item: TicketBranch) {
            binding.item = item
        }
    }

    /**
     * Holds a separate copy, so later changes to the list passed to setItems do not affect what is
     * shown.
     */
    private val items: MutableList<TicketBranch> = arrayListOf()

    /**
     * A caller can replace this at any time; clicks are ignored until then.
     */
    var itemClickedListener: (TicketBranch) -> Unit = ::defaultItemClicked

    private fun defaultItemClicked(ticketBranch: TicketBranch) {
        Unit
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    fun setItems(branches: List<TicketBranch>) {
        items.clear()
        items.addAll(branches)
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NearestBKTViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearestBKTViewHolder {
        val binding = ItemNearestBktBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NearestBKTViewHolder(binding)
    }
}
