/*
 * Approval row holding its id and its label-to-value fields.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

class PendingApproval(val id: String, val fields: Map<CharSequence, CharSequence>): PendingApprovalItem(VIEW_TYPE_ITEM)
