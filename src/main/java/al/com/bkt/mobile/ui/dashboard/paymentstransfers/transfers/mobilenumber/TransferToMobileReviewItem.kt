/*
 * Holds what the review screen shows for a transfer to a mobile beneficiary. @Parcelize supplies
 * the Parcelable code, so an instance can be put into the navigation Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferToMobileReviewItem(
    val selectedFromAccount: Account,
    val selectedToBeneficiary: MobileBeneficiaryItem,
    val transferAmount: Double,
    val selectedCurrency: String,
    val transferDate: String,
    val details: String
): Parcelable
