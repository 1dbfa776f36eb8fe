/*
 * Parcelable wrapper for one customer classification name, so it can be passed in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class  CustomerClassificationOption(val name: String) : Parcelable
