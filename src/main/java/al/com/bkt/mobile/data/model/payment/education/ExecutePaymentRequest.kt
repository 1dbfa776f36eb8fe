/*
 * Bundles the student, institution, account, amount and currency details for one education
 * payment.
 */
package al.com.bkt.mobile.data.model.payment.education

data class ExecutePaymentRequest(
    val institutionCode: String,
    val serviceName: String,
    val studentId: String,
    val studentName: String,
    val accountNumber: String,
    val billNo: String? = null,
    val amount: Double,
    val description: String? = null,
    val paymentDate: String,
    val currency: String,
    val accountBranch: String
)
