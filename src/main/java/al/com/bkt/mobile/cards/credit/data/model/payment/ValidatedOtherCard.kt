/*
 * Value holding a card's number, holder name and type, all non-null.
 */
package al.com.bkt.mobile.cards.credit.data.model.payment

data class ValidatedOtherCard(
    val cardNumber: String,
    val cardHolderName: String,
    val cardType: String
)
