/*
 * Carries a traffic fine's details, the chosen tax account, the date, an optional description and
 * the amount as one Parcelable value that is handed to the confirmation screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo

import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FinePaymentReviewItem(
    val details: FineDetails,
    val selectedAccount: TaxAccount,
    val date: String,
    val description: String?,
    val amount: Amount
): Parcelable
