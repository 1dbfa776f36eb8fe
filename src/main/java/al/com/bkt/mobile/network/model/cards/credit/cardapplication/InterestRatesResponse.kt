/*
 * Four nullable string values, not numbers, so parse them before any arithmetic.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class InterestRatesResponse(
    val annualInterestRate: String?,
    val monthlyInterestRate: String?,
    val annualCommission: String?,
    val effectiveInterestRate: String?
)
