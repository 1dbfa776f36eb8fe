/*
 * A key/value text pair in which each side carries its own Int style value, under
 * ITEM_GENERIC_HORIZONTAL (8).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalHorizontalGenericItem(
        val key: String,
        val keyStyle: Int,
        val value: String,
        val valueStyle: Int
): ApprovalDetailItem(ITEM_GENERIC_HORIZONTAL)
