/*
 * Immutable applicant details for a credit card application: name, email, employment, job
 * durations and work address.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardCustomerInformation(
    val currentJobDuration: Int,
    val totalWorkTimeCreditCard: Int,
    val email: String,
    val employment: String,
    val firstName: String,
    val job: String,
    val lastName: String,
    val occupation: String,
    val workAddressFirst: String,
    val workAddressSecond: String,
    val workCity: String,
    val workCountry: String
) : Parcelable
