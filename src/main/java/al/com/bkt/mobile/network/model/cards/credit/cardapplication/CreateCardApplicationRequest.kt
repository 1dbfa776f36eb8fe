/*
 * Holds the data of a credit card application as one immutable value: consents, requested card and
 * limit, income by source with currency and bank flags, and job and personal details.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

/**
 * Business and rent income, their currencies, account branch, email, internet usage rate and job
 * times may be null. Salary, requested limit and kids number cannot be null. Use copy to change
 * single fields.
 */
data class CreateCardApplicationRequest(
    val acceptedClause: Boolean,
    val acceptedTermsAndConditions: Boolean,
    val automaticPaymentLimitRate: String,
    val businessIncome: Double?,
    val businessIncomeCurrency: String?,
    val bussinessIncomeViaBank: Boolean,
    val cardAccountBranch: String?,
    val cardAccountNumber: String,
    val cardBranchCode: String,
    val cardLimitInternetUsageRate: Int?,
    val currentJobTime: Int?,
    val jobSector: String,
    val jobTitle: String,
    val profession: String,
    val rentIncome: Double?,
    val rentIncomeCurrency: String?,
    val rentViaBank: Boolean,
    val requestedCardType: String,
    val requestedLimit: Double,
    val salaryIncome: Double,
    val salaryIncomeCurrency: String,
    val salaryViaBank: Boolean,
    val statementCycle: String,
    val workAddress: String,
    val workCity: String,
    val workCountry: String,
    val email: String?,
    val educationLevel: String,
    val civilStatus: String,
    val residentType: String,
    val kidsNumber: Int,
    val totalWorkTimeCreditCard: Int?,
)
