package al.com.bkt.mobile.network.model.cards.credit.cardapplication

/**
 * Wraps the payment limit entries of a card application; the list may be null.
 */
data class CreditCardApplicationPaymentLimitsResponse(
    val limits: List<CreditCardPaymentLimitDto>?,
)
