/*
 * Wraps a nullable list of credit limit amounts, each held as a Double.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardApplicationCardLimitsResponse(
    val limits: List<Double>?
)
