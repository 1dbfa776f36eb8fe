/*
 * Groups the inputs for opening a savings account into one immutable value.
 */
package al.com.bkt.mobile.data.model.account

/**
 * Statement frequency, period start, email, icon and account class may be null; the other fields
 * are required.
 */
data class CreateSavingsAccountRequest(
    val name: String,
    val currency: String,
    val statementOption: Boolean,
    val statementFrequency: String?,
    val statementPeriodStart: Int?,
    val statementEmail: String?,
    val iconName: String?,
    val fundAccountNumber: String,
    val fundAccountBranch: String,
    val amount: Double,
    val accountClass: String?
)
