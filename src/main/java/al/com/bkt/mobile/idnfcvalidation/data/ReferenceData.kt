/*
 * Parcelable pairing of a reference id and type with optional customer data for passing between
 * screens.
 */
package al.com.bkt.mobile.idnfcvalidation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ReferenceData(
    val referenceId: String?,
    val referenceType: String?,
    val mrzInfo: CustomerInformationData?
) : Parcelable
