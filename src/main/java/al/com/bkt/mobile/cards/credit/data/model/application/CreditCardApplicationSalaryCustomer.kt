package al.com.bkt.mobile.cards.credit.data.model.application

/**
 * Whether the customer gets a salary in the bank, into which account, how much, and the highest
 * card limit offered for it.
 */
data class CreditCardApplicationSalaryCustomer(
    val salaryCustomer: Boolean,
    val salaryAccountNumber: String,
    val salaryAccountBranch: String,
    val salaryAmount: Double,
    val maximumCreditCardLimit: Double
)
