/*
 * Bundles ten non-null fields into one immutable request value; validityTime is the only numeric
 * one, and the rest are strings.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

data class CorpCreateDepositRequest(
    val validityTime: Int,
    val accountNumber: String,
    val accountBranch: String,
    val atmCode: String,
    val atmName: String,
    val ssn: String,
    val mobileNumber: String,
    val sourceOfIncome: String,
    val employeeName: String,
    val employeeCustomerNumber: String
)
