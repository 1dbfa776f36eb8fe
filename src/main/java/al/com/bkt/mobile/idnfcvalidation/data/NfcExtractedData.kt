/*
 * Parcelable holder of personal and document fields, all nullable, so a partly read record can
 * still be passed between Android components in a Bundle or Intent.
 */
package al.com.bkt.mobile.idnfcvalidation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NfcExtractedData(
    val ssn: String?,
    val documentNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val country: String?,
    val dateOfBirth: String?,
    val placeOfBirth: String?,
    val gender: String?,
    val expirationDate: String?,
    val faceInfo: String?
) : Parcelable
