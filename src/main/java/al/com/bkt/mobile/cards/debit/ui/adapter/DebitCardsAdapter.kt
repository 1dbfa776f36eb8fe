/*
 * Shows card items in a RecyclerView, one data-binding row per item, with no click handling.
 * setCards replaces the whole content and refreshes every row, and each view holder only hands its
 * item to the layout's binding variable.
 */
package al.com.bkt.mobile.cards.debit.ui.adapter

import al.com.bkt.mobile.cards.databinding.ItemDebitCardBinding
import al.com.bkt.mobile.uicomponents.CardItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class DebitCardsAdapter :
    RecyclerView.Adapter<DebitCardsAdapter.DebitCardViewHolder>() {

    private val cards = mutableListOf<CardItem>()

    override fun getItemCount(): Int =
        cards.size

    /**
     * Clears before adding, so the call replaces the content; the items are copied into the
     * adapter's own list, so the caller may reuse its list afterwards.
     */
    fun setCards(cards: List<CardItem>) {
        this.cards.clear()
        this.cards.addAll(cards)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DebitCardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebitCardViewHolder {
        val binding = ItemDebitCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DebitCardViewHolder(binding)
    }

    inner class DebitCardViewHolder(val binding: ItemDebitCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardItem) {
            binding.item = item
        }
    }
}
