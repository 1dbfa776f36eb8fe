/*
 * Holds one company user's customer number, full name and last-update text as a Parcelable value.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyUser(
    val customerNumber: String,
    val fullName: String,
    val lastUpdated: String
) : Parcelable
