package al.com.bkt.mobile.network.model.cards.credit.cardapplication

/**
 * Carries salary status, salary account number, branch and amount, plus the highest card limit;
 * every field may be null.
 */
data class CreditCardApplicationSalaryCustomerResponse(
    val salaryCustomer: Boolean?,
    val salaryAccountNumber: String?,
    val salaryAccountBranch: String?,
    val salaryAmount: Double?,
    val maximumCreditCardLimit: Double?,
)
