/*
 * Holds an icon string and a text line as a detail row, passing the constant 2 to its
 * ApprovalDetailItem base.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalTo(
    val icon: String,
    val text: String,
) : ApprovalDetailItem(2)
