/*
 * Pairs a non-null card number with a non-null block reason string.
 */
package al.com.bkt.mobile.network.model.cards.credit.block

data class CreditCardPermanentlyBlockRequest(
        val cardNo: String,
        val blockReason: String
)
