/*
 * Immutable record of a salary flag, account currency and amount.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class SalaryInfo(
    val isSalaryCustomer: Boolean,
    val accountCurrency: String,
    val amount: Double
)
