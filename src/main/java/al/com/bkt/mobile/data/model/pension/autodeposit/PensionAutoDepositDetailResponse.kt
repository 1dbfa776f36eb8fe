/*
 * Carries one auto-deposit's settings; every field is nullable except amount, which must be
 * present.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class PensionAutoDepositDetailResponse(
    val paymentMode: String?,
    val paymentDay: Int?,
    val paymentPeriod: String?,
    val paymentFrequency: Int?,
    val lastPaymentDate: String?,
    val amount: Double
)
