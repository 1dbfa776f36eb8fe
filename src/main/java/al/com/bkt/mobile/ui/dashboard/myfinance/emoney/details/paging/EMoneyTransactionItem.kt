/*
 * Parcelable transaction row whose row id is its reference number and whose view type is the item
 * type.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EMoneyTransactionItem(
    val referenceNo: String,
    val customerNo: String,
    val executionDate: String,
    val availableAmount: Double,
    val currency: String
) : EMoneyTransaction(VIEW_TYPE_TRANSACTION_ITEM, referenceNo), Parcelable
