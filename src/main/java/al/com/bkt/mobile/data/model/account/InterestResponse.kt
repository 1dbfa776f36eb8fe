/*
 * Holds one interest rate, typed as a string rather than a number.
 */
package al.com.bkt.mobile.data.model.account

data class InterestResponse(
    val interestRate: String,
)
