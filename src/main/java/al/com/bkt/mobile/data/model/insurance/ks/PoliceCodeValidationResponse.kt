/*
 * Immutable parcelable result of a police code check, carrying the payment reference, amount,
 * insured party, issue date and the insurance company's account and utility code.
 */
package al.com.bkt.mobile.data.model.insurance.ks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoliceCodeValidationResponse(
    val uniref: String,
    val amount: Double,
    val insured: String,
    val insuranceCompany: String,
    val insuranceCompanyBankAccount: String,
    val insuranceCompanyUtilityCode: String,
    val issueDate: String,
) : Parcelable
