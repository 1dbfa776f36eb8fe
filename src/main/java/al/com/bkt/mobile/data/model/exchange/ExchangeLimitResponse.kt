/*
 * Carries limit bounds, remaining allowance and a message; every field is nullable, so readers
 * must null-check each.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeLimitResponse(
    val amountCurrency: String?,
    val minimumAllowedAmount: Double?,
    val message: String?,
    val maximumAllowedAmount: Double?,
    val hasAmountLimit: Boolean?,
    val customerRemainedAllowedAmount: Double?
)
