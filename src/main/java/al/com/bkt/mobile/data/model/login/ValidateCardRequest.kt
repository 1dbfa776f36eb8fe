/*
 * Groups card type, card number and customer number for a card-validation request.
 */
package al.com.bkt.mobile.data.model.login

data class ValidateCardRequest(
    val cardType: String,
    val cardNumber: String,
    val customerNumber: String
)
