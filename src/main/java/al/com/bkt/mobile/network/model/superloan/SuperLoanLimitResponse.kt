/*
 * Holds a minimum and maximum amount as nullable doubles; either one may be absent.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanLimitResponse(
    val minAmount: Double?,
    val maxAmount: Double?
)
