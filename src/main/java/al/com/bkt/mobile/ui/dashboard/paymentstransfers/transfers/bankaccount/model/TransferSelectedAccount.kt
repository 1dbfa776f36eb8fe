/*
 * Holds an account's icon, name, available balance and currency code, which defaults to "ALL", as
 * a Parcelable value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferSelectedAccount(
    var icon: String,
    var accountName: String,
    var availableAmount: Double,
    var currency: String = "ALL"
) : Parcelable
