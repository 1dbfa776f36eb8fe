/*
 * Shows a mixed list of header and card entries in a RecyclerView, picking the holder by each
 * entry's viewType. setItems replaces the whole list, and onCreateViewHolder and onBindViewHolder
 * then branch on the same viewType, so each holder is cast to the matching entry class. The click
 * listener is copied into a card holder when that holder is created. It must therefore be set
 * before the adapter starts creating rows.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

import al.com.bkt.mobile.auth.databinding.ItemCardTypeBinding
import al.com.bkt.mobile.auth.databinding.ItemCardTypeHeaderBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CardTypesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Card>()
    var cardClickListener: CardClickListener? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Each entry's sealed-class tag decides its layout and, in the fragment, its span size.
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any type other than VIEW_TYPE_CARD_ITEM is treated as a header, as in
        // onCreateViewHolder, so the holder and entry casts always agree.
        if (getItemViewType(position) == Card.VIEW_TYPE_CARD_ITEM) {
            (holder as CardTypeViewHolder).bind(items[position] as CardItem)
        } else {
            (holder as HeaderViewHolder).bind(items[position] as CardHeader)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Card.VIEW_TYPE_CARD_ITEM) {
            // The current listener is captured here, so setting cardClickListener later does not
            // reach holders that already exist.
            CardTypeViewHolder(
                ItemCardTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                cardClickListener
            )
        } else {
            HeaderViewHolder(
                ItemCardTypeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun setItems(newItems: List<Card>) {
        items.clear()
        items.addAll(newItems)
        // The list is cleared and refilled without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    class HeaderViewHolder(
        private val binding:
        ItemCardTypeHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardHeader) {
            binding.header = item
        }
    }

    class CardTypeViewHolder(
        private val binding: ItemCardTypeBinding,
        var cardClickListener: CardClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardItem) {
            binding.card = item

            itemView.click {
                // The safe call makes the tap do nothing when no listener was set at creation.
                cardClickListener?.onCardClicked(item)
            }
        }
    }

    interface CardClickListener {
        fun onCardClicked(card: CardItem)
    }
}
