/*
 * Holds four interest and commission figures as plain strings; no numeric parsing happens here.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class InterestRatesData(
    val annualInterestRate: String,
    val monthlyInterestRate: String,
    val annualCommission: String,
    val effectiveInterestRate: String
)
