package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * A plain title and value row of the approval details.
 */
class ApprovalGenericItem(
        val title: String,
        val value: String
): ApprovalDetailItem(ITEM_GENERIC)
