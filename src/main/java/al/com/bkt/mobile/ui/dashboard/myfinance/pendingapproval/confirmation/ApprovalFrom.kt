/*
 * Icon, text and description strings for a row under ITEM_FROM (3).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalFrom(val icon: String,
                   val text: String,
                   val description: String) : ApprovalDetailItem(ITEM_FROM)
