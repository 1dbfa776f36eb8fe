/*
 * Collects a credit card application's answers in one mutable, parcelable object: only the chosen
 * card type must be given, and every limit, account, payment, income, job, branch, contact and
 * household field starts as null until set.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can
 * travel in a Bundle or Intent; any new property must be a type Parcelize can write. All
 * properties are var, so every holder of one instance sees the others' edits.
 */
@Parcelize
data class CreditCardApplicationDomainData(
    var selectedCardType: SelectedCardType,
    var cardLimit: SelectedCardLimit? = null,
    var account: SelectedCardAccount? = null,
    var paymentMode: SelectedCardPaymentMode? = null,
    var statement: SelectedCardStatement? = null,
    var paymentLimit: SelectedCardPaymentLimit? = null,
    var onlineLimitPercentage: Int? = null,
    var salaryCustomer: SalaryCustomerModel? = null,
    var salaryIncome: IncomeModel? = null,
    var rentIncome: IncomeModel? = null,
    var businessIncome: IncomeModel? = null,
    var jobProfession: CustomerFieldData? = null,
    var jobSector: CustomerFieldData? = null,
    var jobPosition: CustomerFieldData? = null,
    var workCountry: WorkCountry? = null,
    var workCity: String? = null,
    var workAddress: String? = null,
    var currentJobDuration: Int? = null,
    var totalWorkTimeCreditCard: Int? = null,
    var selectedBranch: CreditCardBranch? = null,
    var customerInformation: CreditCardCustomerInformation? = null,
    var email: String? = null,
    var numberOfFamilyMember: Int? = null,
    var residentType: CustomerFieldData? = null,
    var civilStatus: CustomerFieldData? = null,
    var educationLevel: CustomerFieldData? = null,
    var effectiveInterestRate: String? = null
) : Parcelable
