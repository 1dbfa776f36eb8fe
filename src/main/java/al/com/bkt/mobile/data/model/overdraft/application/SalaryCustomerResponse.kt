/*
 * Pairs a salary flag with one account's number, branch, currency and Double balance, all
 * non-null.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class SalaryCustomerResponse(
    val salaryCustomer: Boolean,
    val accountNumber: String,
    val salaryAccountBranch: String,
    val accountCurrency: String,
    val accountBalance: Double
)
