/*
 * Root of the card list rows; viewType picks the adapter's row layout.
 */
package al.com.bkt.mobile.ui.cardvalidation.cardtypes

sealed class Card(val viewType: Int) {
  companion object {
    const val VIEW_TYPE_CARD_HEADER = 0
    const val VIEW_TYPE_CARD_ITEM = 1
  }
}
