/*
 * A titled block with an icon and string label/value pairs; name defaults to null when omitted;
 * view type ITEM_INFORMATION_VIEW (9).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalInformationItem constructor(
        val title: String,
        val info: List<Pair<String, String>>,
        val icon: String,
        val name: String? = null
): ApprovalDetailItem(ITEM_INFORMATION_VIEW)
