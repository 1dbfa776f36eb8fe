/*
 * Parcelable holder of a document type and three strings, so it can travel in a Bundle.
 */
package al.com.bkt.mobile.idnfcvalidation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerInformationData(
    val docType: DocumentType,
    val passportNumber: String,
    val dateOfBirth: String,
    val expireDate: String
) : Parcelable
