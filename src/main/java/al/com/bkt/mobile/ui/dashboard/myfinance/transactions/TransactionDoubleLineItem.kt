package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

// 2003 is the item type of a double-line transaction row
data class TransactionDoubleLineItem(
    val _id: String?,
    val title: String,
    val description: String,
    val action: String,
    val amount: Double,
    val amountInLocal: Double,
    val currency: String,
    val currencyLocal: String,
    val userImage: String? = null,
    val iconPath: String? = null,
    val smallIconPath: String? = null,
    val mediumIconPath: String? = null,
    val bigIconPath: String? = null,
    val user: ProfileImageView.User,
    val date: String
) : MyFinanceTransaction(2003, _id)
