/*
 * Holds one card number, named cardNumber here but cardNo in CardReprintRequest.
 */
package al.com.bkt.mobile.network.model.cards.reprint

data class ReprintFeeRequest(
    val cardNumber: String
)
