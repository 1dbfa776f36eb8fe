/*
 * Holds the details of a transfer between two accounts: source and destination, amount, currency,
 * date, fee and total debit. It is Parcelable so it can travel in a Bundle or Intent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferReviewItem(
    val selectedFromAccount: Account,
    val selectedToAccount: Account,
    val transferAmount: Double,
    val selectedCurrency: Currency,
    val transferDetail: String = "",
    val transferDate: String,
    val fee: Double,
    val totalDebitAmount: Double
) : Parcelable
