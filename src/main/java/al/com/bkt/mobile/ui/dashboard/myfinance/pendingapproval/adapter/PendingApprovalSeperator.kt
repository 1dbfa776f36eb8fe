/*
 * Stateless list item that passes the fixed code 4 to PendingApprovalItem.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

class PendingApprovalSeperator: PendingApprovalItem(4)
