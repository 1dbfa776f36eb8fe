/*
 * Holds one subtitle string and passes the fixed code 1 to PendingApprovalItem.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

class PendingApprovalSubTitle(val subtitle: String): PendingApprovalItem(1)
