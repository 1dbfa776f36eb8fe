/*
 * Holds a single reference number string for a card payment execution, which may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.payment

data class CreditCardPaymentExecuteResponse(
    val referenceNumber: String?
)
