/*
 * Immutable, parcelable holder of one transfer's reference, sender details, order data and amount,
 * so it can travel between Android components in an Intent or Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RiaTransferDetailDomain(
    val transRefId: String,
    val senderFullName: String,
    val senderMobileNumber: String,
    val senderCountry: String,
    val senderCity: String,
    val senderOrderId: String,
    val senderOrderDate: String,
    val amount: Double,
    val currency: String,
    val details: String
) : Parcelable
