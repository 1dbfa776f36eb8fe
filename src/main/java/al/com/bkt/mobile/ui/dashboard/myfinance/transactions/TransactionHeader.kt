package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// 2002 is the item type of a transaction header row
@Parcelize
data class TransactionHeader(
    val name: String?,
    val _id: String?
) : MyFinanceTransaction(2002, _id),
    Parcelable
