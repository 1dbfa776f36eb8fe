/*
 * Card number, holder name and type, each of which may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.payment

data class ValidateOtherCardResponse(
    val cardNumber: String?,
    val cardHolderName: String?,
    val cardType: String?
)
