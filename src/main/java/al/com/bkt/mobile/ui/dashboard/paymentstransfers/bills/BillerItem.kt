/*
 * Describes one biller entry as a Parcelable Biller built with 0, holding display and identifier
 * text plus auto-payment state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the payment start and end days may be null, and both default to it.
 */
@Parcelize
data class BillerItem(
    val billerIcon: String,
    val billerName: String,
    val billerIdentifier: String,
    val billerCustomerNumber: String,
    val billerIdentifierTitle: String,
    val billerIdentifierSize: Int,
    val autoPaymentEnabled: Boolean,
    val billerDescription: String,
    val paymentStartDay : Int? = null,
    val paymentEndDay : Int? = null
) : Biller(0), Parcelable
