/*
 * Holds one title string and passes the fixed code 0 to PendingApprovalItem.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

class PendingApprovalTitle(val title: String): PendingApprovalItem(0)
