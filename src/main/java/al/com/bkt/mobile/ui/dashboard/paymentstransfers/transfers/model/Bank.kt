/*
 * Parcelable bank display data: nullable icon string, name and iconRes int.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bank(
    var icon: String?,
    var name: String?,
    var iconRes: Int?
) : Parcelable
