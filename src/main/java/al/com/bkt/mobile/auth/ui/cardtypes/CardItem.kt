/*
 * A tappable card entry whose code and bigImage are passed on when it is clicked.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

data class CardItem(
    val code: String,
    val name: String?,
    val type: String?,
    val smallImage: String?,
    val bigImage: String?
) : Card(VIEW_TYPE_CARD_ITEM)
