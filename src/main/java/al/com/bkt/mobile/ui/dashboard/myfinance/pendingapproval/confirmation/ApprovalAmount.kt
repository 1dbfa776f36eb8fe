/*
 * Carries an amount as a Double with its currency string, under view type ITEM_AMOUNT (4).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalAmount constructor(val amount: Double, val currency: String) : ApprovalDetailItem(ITEM_AMOUNT)
