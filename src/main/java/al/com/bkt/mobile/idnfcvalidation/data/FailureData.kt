/*
 * Parcelable failure message; to omit alternativesDescription, which defaults to null, pass type
 * by name.
 */
package al.com.bkt.mobile.idnfcvalidation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FailureData(
    val header: String,
    val description: String,
    val alternativesDescription: String? = null,
    val type: FailureType,
) : Parcelable
