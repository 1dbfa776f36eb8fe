/*
 * Parcelable wrapper for one option name, so it can be passed in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferProposeOption(val name: String) : Parcelable
