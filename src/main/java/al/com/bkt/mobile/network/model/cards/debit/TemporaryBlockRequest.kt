/*
 * Holds a single non-null card number, the only field of this request.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class TemporaryBlockRequest(
    val cardNo: String
)
