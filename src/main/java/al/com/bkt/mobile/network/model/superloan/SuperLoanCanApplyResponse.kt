/*
 * Carries a single non-null canApply flag, so it is always true or false.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanCanApplyResponse(
    val canApply: Boolean
)
