/*
 * Tags each list entry with the view type the adapter and grid switch on.
 */
package al.com.bkt.mobile.auth.ui.cardtypes

sealed class Card(val viewType: Int) {

    companion object {
        const val VIEW_TYPE_CARD_HEADER = 0
        const val VIEW_TYPE_CARD_ITEM = 1
    }
}
