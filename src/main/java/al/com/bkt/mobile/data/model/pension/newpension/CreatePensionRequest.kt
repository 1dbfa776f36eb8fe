/*
 * Gathers every value sent to open a new pension into one immutable object: company and plan
 * identifiers, personal details, the funding account and recurring deposit settings.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class CreatePensionRequest(
    val paymentType: String,
    val openedFor: String,
    val companyId: String,
    val companyName: String,
    val planId: String,
    val planName: String,
    val firstName: String,
    val lastName: String,
    val ssn: String,
    val birthdate: String,
    val mobileNumber: String,
    val address: String,
    val city: String,
    val citizenship: String,
    val nationality: String,
    val email: String,
    val fatherName: String?,
    val amount: Double,
    val accountNumber: String,
    val accountBranch: String,
    val label: String?,
    val currency: String,
    val autoDepositPaymentMode: String?,
    val autoDepositPaymentDay: Int?,
    val autoDepositPaymentPeriod: String?,
    val autoDepositPaymentFrequency: Int?,
    val autoDepositEndDate: String?,
    val autoDepositNotifyPaymentByEmail: Boolean,
    val placeOfBirth: String
)
