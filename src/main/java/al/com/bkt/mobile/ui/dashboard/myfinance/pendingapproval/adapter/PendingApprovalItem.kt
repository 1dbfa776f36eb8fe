/*
 * Base of every approval list row; each subclass fixes the view-type constant the adapter switches
 * on.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter

sealed class PendingApprovalItem(val viewType: Int) {
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_SUBTITLE = 1
        const val VIEW_TYPE_FROM = 2
        const val VIEW_TYPE_ITEM = 3
        const val VIEW_TYPE_SEPERATOR = 4
    }
}
