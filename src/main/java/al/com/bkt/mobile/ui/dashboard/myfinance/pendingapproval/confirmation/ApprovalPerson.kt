/*
 * Person row with title, name, profile image URL, description and date, reusing ITEM_MAKER (1)
 * instead of a code of its own.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalPerson(
        val title: String,
        val name: String,
        val profileImageUrl: String,
        val description: String,
        val date: String
) : ApprovalDetailItem(ITEM_MAKER)
