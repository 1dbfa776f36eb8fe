/*
 * Carries the non-null reference number for a created deposit.
 */
package al.com.bkt.mobile.data.model.deposit

data class CreateDepositAccountResponse(
    val referenceNumber: String
)
