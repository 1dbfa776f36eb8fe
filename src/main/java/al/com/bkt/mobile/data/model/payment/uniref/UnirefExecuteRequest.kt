/*
 * Holds the fields sent to execute a uniref payment, and description is the only field that may be
 * null.
 */
package al.com.bkt.mobile.data.model.payment.uniref

data class UnirefExecuteRequest(
    val uniref: String,
    val institutionId: String,
    val institutionName: String,
    val accountNumber: String,
    val accountBranch: String,
    val currency: String,
    val amount: Double,
    val description: String?,
    val billDate: String
)
