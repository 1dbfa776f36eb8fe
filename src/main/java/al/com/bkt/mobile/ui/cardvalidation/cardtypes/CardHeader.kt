/*
 * Section title row, fixed to VIEW_TYPE_CARD_HEADER and the header layout.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

data class CardHeader(
    val name: String
) : Card(VIEW_TYPE_CARD_HEADER)
