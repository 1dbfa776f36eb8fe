/*
 * Holds a person's identity fields as strings, Parcelable so instances can pass through Android
 * Bundles.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceUser(
    val ssn: String,
    val firstName: String,
    val lastName: String,
    val fathersName: String,
    val birthDate: String
) : Parcelable
