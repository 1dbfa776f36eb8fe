/*
 * Holds the answers of a super loan application form: the chosen date and branch, the loan
 * details, the income sources and the personal data. Every field is nullable and defaults to null,
 * so an instance can start empty and be filled in stages through the generated copy().
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so Branch and
 * CodeValuePair must themselves be parcelable. Nothing here links flags such as hasRentIncome to
 * their amount and currency fields.
 */
@Parcelize
data class SuperLoanApplicationDomain(
    // Selected date and branch
    val selectedDate: Int? = null,
    val branch: Branch? = null,

    // Loan info + monthly expense
    val loanAmount: Double? = null,
    val totalExpense: Double? = null,
    val interestType: CodeValuePair? = null,
    val loanPurpose: CodeValuePair? = null,

    // Income
    val salaryAmount: Double? = null,
    val salaryCurrency: CodeValuePair? = null,
    val salaryViaBkt: Boolean? = null,
    val salaryViaBank: Boolean? = null,
    val hasRentIncome: Boolean? = null,
    val rentIncome: Double? = null,
    val rentIncomeCurrency: CodeValuePair? = null,
    val rentViaBkt: Boolean? = null,
    val rentViaBank: Boolean? = null,
    val hasBusinessIncome: Boolean? = null,
    val businessIncome: Double? = null,
    val businessIncomeCurrency: CodeValuePair? = null,
    val businessIncomeViaBkt: Boolean? = null,
    val businessIncomeViaBank: Boolean? = null,

    // Personal info
    val numberOfFamilyMembers: Int? = null,
    val civilStatus: CodeValuePair? = null,
    val educationLevel: CodeValuePair? = null,
    val timeInCurrentJob: Int? = null,
    val residentType: CodeValuePair? = null,
    val employmentType: CodeValuePair? = null,
    val workPosition: CodeValuePair? = null,
) : Parcelable
