/*
 * Pairs a fee amount stored as a Double with a currency string; neither can be null.
 */
package al.com.bkt.mobile.network.model.cards.reprint

data class ReprintFeeResponse(
    val feeAmount: Double,
    val currency: String
)
