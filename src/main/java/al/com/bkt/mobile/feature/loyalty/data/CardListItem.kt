package al.com.bkt.mobile.feature.loyalty.data

/**
 * An entry of the loyalty card list; type is the list's view type: 1 for a card, 2 for the add
 * action.
 */
sealed class CardListItem(val type: Int) {
    abstract val id: String
}

/**
 * A saved card in the list; the item layout shows the store as title, the holder as description
 * and the card's picture.
 */
data class LoyaltyCardItem(
    override val id: String,
    val iconUrl: String,
    val storeName: String,
    val holderName: String
) : CardListItem(1) {
    val title: String
        get() = storeName
    val imageUrl: String
        get() = iconUrl
    val description: String
        get() = holderName
}

/**
 * The add-a-card action at the end of the list; its layout shows the title as text.
 */
data class AddLoyaltyCardItem(
    override val id: String,
    val title: String
) : CardListItem(2) {
    val text: String
        get() = title
}
