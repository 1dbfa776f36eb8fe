/*
 * Carries one non-null reference number string for a withdrawal result.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyWithdrawalResponse(
    val referenceNumber: String,
)
