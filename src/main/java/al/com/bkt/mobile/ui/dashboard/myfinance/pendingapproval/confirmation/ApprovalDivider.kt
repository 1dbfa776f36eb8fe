/*
 * Row with no data of its own, under view type ITEM_DIVIDER (7).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalDivider: ApprovalDetailItem(ITEM_DIVIDER)
