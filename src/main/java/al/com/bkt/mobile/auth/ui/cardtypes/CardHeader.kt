/*
 * A header entry, tagged VIEW_TYPE_CARD_HEADER so it spans a whole grid row.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

data class CardHeader(val name: String) : Card(VIEW_TYPE_CARD_HEADER)
