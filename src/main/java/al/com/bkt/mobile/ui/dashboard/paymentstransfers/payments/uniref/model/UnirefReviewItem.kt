package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the UniRef detail screen hands to the confirmation: the reference, the institution it
 * pays, the account it is paid from, the amount and the payment date (THRESHOLD_DATE_FORMAT).
 */
@Parcelize
data class UnirefReviewItem(
    val unirefCode: String,
    val institutionDescription: String,
    val institutionId: String,
    val institutionName: String,
    val description: String?,
    val selectedAccount: Account,
    val date: String,
    val amount: Amount
) : Parcelable
