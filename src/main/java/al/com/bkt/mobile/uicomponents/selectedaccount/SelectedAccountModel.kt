/*
 * Holds the name, balance and optional local or remote image that SelectedAccountView shows.
 */
package al.com.bkt.mobile.uicomponents.selectedaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedAccountModel(
    val accountName: String,
    val accountBalance: String,
    val accountImageResId: Int?,
    val accountImageUrl: String?
) : Parcelable
