/*
 * Holds one card number, which can't be null, and gets data-class equality and copy.
 */
package al.com.bkt.mobile.network.model.cards.reprint

data class CardReprintRequest(
    val cardNo: String,
)
