/*
 * Holds one loan application as an immutable value: the applicant's household and job details,
 * declared incomes and expenses, and the requested amount, currency, purpose and repayment terms.
 */
package al.com.bkt.mobile.network.model.superloan

/**
 * Salary fields are non-null, but each field in the rent and business income groups, including
 * both channel flags, is nullable, so either source can be omitted.
 */
data class SuperLoanApplicationRequest(
    val civilStatus: String,
    val residentialStatus: String,
    val education: String,
    val numberOfKids: Int,
    val workingSector: String,
    val jobTitle: String,
    val workDuration: Int,
    val salary: Double,
    val salaryCurrency: String,
    val salaryViaBKT: Boolean,
    val salaryViaBank: Boolean,
    val rentIncome: Double?,
    val rentIncomeCurrency: String?,
    val rentViaBKT: Boolean?,
    val rentViaBank: Boolean?,
    val businessIncome: Double?,
    val businessIncomeCurrency: String?,
    val businessIncomeViaBKT: Boolean?,
    val businessIncomeViaBank: Boolean?,
    val expenses: Double,
    val amount: Double,
    val currency: String,
    val loanPurpose: String,
    val interestType: String,
    val firstInstallmentDay: Int,
    val branchId: String,
    val acceptedTermsAndConditions: Boolean
)
