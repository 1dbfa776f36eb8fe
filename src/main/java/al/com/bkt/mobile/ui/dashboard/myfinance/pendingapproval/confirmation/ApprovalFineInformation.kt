/*
 * Holds a plate number, description and icon, plus a non-null list of string label/value pairs,
 * under ITEM_FINE_INFO (11).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalFineInformation(
        val plateNumber: String,
        val description: String,
        val icon: String,
        val otherInfo: List<Pair<String, String>>
): ApprovalDetailItem(ITEM_FINE_INFO)
