/*
 * Carries one transfer order's sender, amount, status and account fields as an immutable value
 * that can be passed between screens.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the Parcel code, so each property must itself be parcelable.
 */
@Parcelize
data class RiaOrderDetailDomain(
    val id: String,
    val senderMobileNumber: String,
    val senderFullName: String,
    val senderCountry: String,
    val senderCity: String,
    val senderOrderId: String,
    val senderOrderDate: String,
    val amount: Double,
    val currency: String,
    val details: String,
    val processedStatus: RiaProcessedStatus,
    val accountNumber: String,
    val branch: String,
    val transferReferenceId: String,
) : Parcelable
