/*
 * Shows loyalty cards in a RecyclerView, plus an "add card" action row, and picks a layout from
 * each item's type. The owning screen sets the two click callbacks through setters. The holders
 * read those callbacks at click time, so they can be set or replaced after rows exist.
 */
package al.com.bkt.mobile.feature.loyalty.ui.list

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.loyalty.data.AddLoyaltyCardItem
import al.com.bkt.mobile.feature.loyalty.data.CardListItem
import al.com.bkt.mobile.feature.loyalty.data.LoyaltyCardItem
import al.com.bkt.mobile.feature.loyalty.databinding.ItemLoyaltyAddBinding
import al.com.bkt.mobile.feature.loyalty.databinding.ItemLoyaltyCardBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CardListAdapter : ListAdapter<CardListItem, RecyclerView.ViewHolder>(CardListItemComparator()) {

    private var loyaltyCardClickListener: ((LoyaltyCardItem) -> Unit)? = null
    private var createLoyaltyCardListener: (() -> Unit)? = null

    /**
     * onCreateViewHolder accepts only 1 (card) or 2 (add action). Any other type throws
     * IllegalStateException through error().
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemLoyaltyCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CardItemViewHolder(binding)
            }

            2 -> {
                val binding = ItemLoyaltyAddBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ActionViewHolder(binding)
            }

            else -> error("Unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // This assumes a LoyaltyCardItem always reports type 1 and an AddLoyaltyCardItem type 2. A
        // mismatch throws ClassCastException on the cast. Other CardListItem subtypes are left
        // unbound.
        when (item) {
            is LoyaltyCardItem -> (holder as CardItemViewHolder).bind(item)
            is AddLoyaltyCardItem -> (holder as ActionViewHolder).bind(item)
        }
    }

    /**
     * Passing null removes the callback. The holders read this field on each click, so existing
     * rows pick up the change.
     */
    fun setOnCreateLoyaltyCardListener(listener: (() -> Unit)?) {
        this.createLoyaltyCardListener = listener
    }

    fun setOnLoyaltyCardClickListener(listener: ((LoyaltyCardItem) -> Unit)?) {
        this.loyaltyCardClickListener = listener
    }

    inner class ActionViewHolder(private val binding: ItemLoyaltyAddBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click handler is attached once when the holder is created, not in bind, so recycled
         * holders never stack handlers.
         */
        init {
            itemView.click {
                createLoyaltyCardListener?.invoke()
            }
        }

        fun bind(item: AddLoyaltyCardItem) {
            binding.data = item
        }
    }

    inner class CardItemViewHolder(private val binding: ItemLoyaltyCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.click {
                // The position is looked up at click time, not captured in bind, because rows can
                // move after binding. NO_POSITION, such as a row being removed, makes the click do
                // nothing.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { loyaltyCardClickListener?.invoke(getItem(it) as LoyaltyCardItem) }
            }
        }

        fun bind(item: LoyaltyCardItem) {
            binding.data = item
        }
    }
}
