/*
 * Groups a tax detail with the chosen amount, account, date and description for review; every
 * field is nullable, so readers must handle unset values.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AtkPaymentReviewItem(
    val taxDetail: AtkPaymentDetail?,
    val amount: Amount?,
    val selectedAccount: Account?,
    val paymentDate: String?,
    val description: String?
) : Parcelable
