/*
 * Bundles the fields for modifying or closing a pension contract: payment account plus optional
 * auto-deposit schedule.
 */
package al.com.bkt.mobile.data.model.pension.modify

data class PensionModifyOrCloseRequest(
    val contractNumber: String,
    val paymentType: String,
    val amount: Double,
    val accountNumber: String,
    val accountBranch: String,
    val currency: String,
    val autoDepositPaymentMode: String?,
    val autoDepositPaymentDate: String?,
    val autoDepositPaymentDay: Int?,
    val autoDepositPaymentPeriod: String,
    val autoDepositPaymentFrequency: Int?,
    val autoDepositEndDate: String?,
    val status: String,
    val lastModified: String?,
    val autoDepositNotifyPaymentByEmail: Boolean = true
)
