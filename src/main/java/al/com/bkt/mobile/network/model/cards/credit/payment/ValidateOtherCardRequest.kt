/*
 * Carries one card number to validate, and unlike the response fields it cannot be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.payment

data class ValidateOtherCardRequest(
    val cardNumber: String
)
