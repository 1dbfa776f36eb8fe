/*
 * Describes one bill that is shown and passed between screens: the biller, the amount and
 * currency, label and value rows, the auto-payment state, the invoice identifiers, the unpaid
 * reason and an editable flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so each property's type must stay one that it can
 * write.
 */
@Parcelize
data class BillItem(
    val billId: String,
    val billerId: String,
    val billerName: String,
    val billerIcon: String,
    val billAmount: Double,
    val billCurrency: String,
    val otherInfo: List<Pair<String, String>>,
    val autoPaymentEnabled: Boolean,
    val autoPaymentDate: String,
    val customerName: String = "",
    val extraInfo: String = "",
    val customerId: String,
    val serviceId: String,
    val invoiceNumber: String,
    val invoiceDate: String,
    val unpaidReasonCode : UnpaidReason? = null,
    var isEditable: String?
) : Parcelable
