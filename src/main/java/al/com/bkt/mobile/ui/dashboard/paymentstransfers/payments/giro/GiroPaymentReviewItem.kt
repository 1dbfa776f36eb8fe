/*
 * Carries the giro payment detail, debited account, amount, date, optional description and
 * overdraft choice as one Parcelable for the review step.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GiroPaymentReviewItem(
    val details: GiroPaymentDetail,
    val selectedAccount: Account,
    val date: String,
    val description: String?,
    val amount: Amount,
    val useOverdraft: Boolean,
) : Parcelable
