/*
 * Parcelable two-part address, nested inside Branch and parcelled with it.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val first: String,
    val second: String
) : Parcelable
