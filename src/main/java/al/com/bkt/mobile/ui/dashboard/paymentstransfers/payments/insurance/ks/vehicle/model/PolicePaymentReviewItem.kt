/*
 * Holds the details of an insurance payment shown for review, including the chosen account and the
 * amount, as a Parcelable so it can travel between screens; only description may be null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PolicePaymentReviewItem(
    val unirefCode: String,
    val insuranceCompanyName: String,
    val insuredName: String,
    val companyUtilityCode: String,
    val selectedAccount: Account,
    val description: String?,
    val issueDate: String,
    val billDate: String,
    val amount: Amount
) : Parcelable
