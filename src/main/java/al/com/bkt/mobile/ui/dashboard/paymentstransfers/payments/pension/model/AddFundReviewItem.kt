/*
 * Bundles the chosen fund, source account, amount, description and account currency into one
 * parcelable value, letting a review step receive it whole.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import al.com.bkt.mobile.data.model.dashboard.Account

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddFundReviewItem(
    val addFundItem: AddFundItem?,
    val selectedAccount: Account?,
    val enteredAmount: Double,
    val enteredDescription: String,
    val selectedAccountCurrency: String
) : Parcelable
