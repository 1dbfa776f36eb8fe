/*
 * Parcelable snapshot of a tax payment for review: the chosen account's details, amount and
 * description, with @Parcelize generating the parceling code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TaxReviewModel(
    val serialNumber: String,
    val companyId: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountDescription: String,
    val accountIconRes: Int,
    val accountAvailableBalance: Double?,
    val accountCurrency: String,
    val amount: Double,
    val description: String
) : Parcelable
