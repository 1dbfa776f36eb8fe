package al.com.bkt.mobile.feature.loyalty.ui.list

import al.com.bkt.mobile.feature.loyalty.data.CardListItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same entry when their ids match, and unchanged when all their fields match.
 */
class CardListItemComparator : DiffUtil.ItemCallback<CardListItem>() {
    override fun areItemsTheSame(oldItem: CardListItem, newItem: CardListItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardListItem, newItem: CardListItem): Boolean =
        oldItem == newItem
}
