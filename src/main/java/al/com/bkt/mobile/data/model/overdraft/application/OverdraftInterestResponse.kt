/*
 * Carries the nominal and effective interest rates as non-null strings, not numbers.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftInterestResponse(
    val effectiveInterestRate: String,
    val interestRate: String
)
