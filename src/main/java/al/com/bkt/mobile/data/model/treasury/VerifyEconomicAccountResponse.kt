/*
 * Holds one non-null flag telling whether verification succeeded.
 */
package al.com.bkt.mobile.data.model.treasury

data class VerifyEconomicAccountResponse(
    val verified: Boolean
)
