/*
 * Holds one bill's biller, invoice, amount, account and transfer-date details as a Parcelable
 * value object, so it can travel inside an Android Bundle or Intent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.data.model.dashboard.Account
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each one, including
 * Account and the otherInfo pairs, must be of a parcelable-supported type; the var fields can
 * still change after construction.
 */
@Parcelize
data class BillDetail(
    val billerLogo: String,
    val billerName: String,
    val billerID: String,
    var otherInfo: List<Pair<String, String>>,
    val overdue: Int,
    var amount: Double,
    val currency: String,
    var paymentAccount: Account? = null,
    var extraDetail: String? = null,
    var transferDate: Long? = null,
    var transferDateText: String? = null,
    var customerName: String = "",
    var overdraftUsed: Boolean = false,
    var customerID: String,
    var serviceID: String?,
    var invoiceNumber: String,
    var invoiceDate: String,
    var isEditable: String?,
    val info: String?
) : Parcelable
