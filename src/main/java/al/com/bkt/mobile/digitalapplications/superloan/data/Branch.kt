/*
 * Parcelable branch whose nested Address must itself be Parcelable for Parcelize to work.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Branch(
    val code: String,
    val name: String,
    val address: Address,
    val customerBranch: Boolean,
) : Parcelable
