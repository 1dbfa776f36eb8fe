/*
 * Row showing the source account number and its drawable icon.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

import androidx.annotation.DrawableRes

class PendingApprovalFrom(val accountNumber: String, @DrawableRes val accountIcon: Int) :
    PendingApprovalItem(VIEW_TYPE_FROM)
