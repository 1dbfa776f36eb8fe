/*
 * Shows card headers and selectable card items in one RecyclerView, with a separate holder class
 * for each row kind. Each row's viewType decides both which holder is created and how it is bound.
 * setItems replaces the whole list, and clicks on item rows reach cardClickListener as the card's
 * code.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

import al.com.bkt.mobile.databinding.ItemValidationCardTypeBinding
import al.com.bkt.mobile.databinding.ItemValidationCardTypeHeaderBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.Card.Companion.VIEW_TYPE_CARD_ITEM
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class CardTypesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  interface CardClickListener {
    fun onCardClicked(code: String)
  }

  private val items = mutableListOf<Card>()
  /**
   * Item holders copy this value when they are created, so it should be set before rows are built.
   * Holders created earlier keep the listener they were given.
   */
  var cardClickListener: CardClickListener? = null

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int = items[position].viewType

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      // Any viewType other than VIEW_TYPE_CARD_ITEM is bound as a header. The casts rely on each
      // item's viewType matching its class, as CardHeader and CardItem set it.
      VIEW_TYPE_CARD_ITEM -> (holder as CardTypeViewHolder).bind(items[position] as CardItem)
      else -> (holder as HeaderViewHolder).bind(items[position] as CardHeader)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val viewHolder: ViewHolder =
        when (viewType) {
          VIEW_TYPE_CARD_ITEM -> {
            val binding =
                ItemValidationCardTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CardTypeViewHolder(binding, cardClickListener)
          }
          else -> {
            val binding =
                ItemValidationCardTypeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
          }
        }
    return viewHolder
  }

  /**
   * Copies newItems into the adapter's own list, so later changes to the caller's list are not
   * shown. Every row is then rebound.
   */
  fun setItems(newItems: List<Card>) {
    items.clear()
    items += newItems
    notifyDataSetChanged()
  }

  class HeaderViewHolder(
      private val binding: ItemValidationCardTypeHeaderBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CardHeader) {
      binding.header = item
    }
  }

  class CardTypeViewHolder(
      private val binding: ItemValidationCardTypeBinding,
      var cardClickListener: CardClickListener?
  ) : RecyclerView.ViewHolder(binding.root) {
    private fun onItemClick(item: CardItem, v: View) {
      cardClickListener?.onCardClicked(item.code)
    }

    fun bind(item: CardItem) {
      binding.card = item
      // The click handler is set again on each bind, so a recycled view reports the card it now
      // shows.
      itemView.click { v -> onItemClick(item, v) }
    }
  }
}
