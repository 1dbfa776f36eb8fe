/*
 * Selectable card row; its non-null code is what a click reports.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

data class CardItem(
    val code: String,
    val name: String?,
    val type: String?,
    val smallImage: String?,
    val bigImage: String?
) : Card(VIEW_TYPE_CARD_ITEM)
