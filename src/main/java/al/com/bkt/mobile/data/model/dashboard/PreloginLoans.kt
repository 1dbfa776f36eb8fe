/*
 * Describes one parcelable prelogin loan offer with its maturity options.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Mutable isSelected counts in equals, hashCode and the parcel.
 */
@Parcelize
data class PreloginLoans(
    val loanCode: String?,
    val loanDescription: String?,
    val infoText: String?,
    val loanMaturity: List<String>?,
    var isSelected: Boolean = false
) : Parcelable
