/*
 * Keeps its own list of cards; setData replaces it and redraws every row, and each row's binding
 * is given the card at its position.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.data.model.dashboard.Card
import al.com.bkt.mobile.databinding.ItemPreloginCardBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Lists cards with their picture and name (item_prelogin_card, bound to the card).
 */
class CardsAdapter : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

    private val items = ArrayList<Card>()

    /**
     * The cards are copied into the adapter's list, so later changes to the caller's list show
     * only after setData is called again.
     */
    fun setData(cards: List<Card>) {
        items.clear()
        items.addAll(cards)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPreloginCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.card = items[position]
        // Applies the new card immediately, so a recycled row never draws a frame with the
        // previous card.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemPreloginCardBinding) : RecyclerView.ViewHolder(binding.root)
}
