/*
 * Parcelable sort option with a name and a mutable selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MobileRechargeSortItem(val name: String, var isSelected: Boolean = false) : Parcelable
