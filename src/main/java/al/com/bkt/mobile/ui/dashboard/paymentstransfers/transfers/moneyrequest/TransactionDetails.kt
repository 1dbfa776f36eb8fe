/*
 * Holds a beneficiary's image URL, name, amount and currency as a Parcelable value for passing
 * between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetails(
    val beneficiaryImageUrl: String?,
    val beneficiaryName: String?,
    val amount: Double?,
    val currency: String?
): Parcelable
