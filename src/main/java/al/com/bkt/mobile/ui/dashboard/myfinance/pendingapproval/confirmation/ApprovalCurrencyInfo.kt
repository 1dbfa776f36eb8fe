/*
 * Pairs the currency sold with the currency bought, each given as icon, code and name strings,
 * under view type ITEM_CURRENCY_INFO (12).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalCurrencyInfo(
        val sellCurrencyIcon: String,
        val sellCurrencyCode: String,
        val sellCurrencyName: String,
        val buyCurrencyIcon: String,
        val buyCurrencyCode: String,
        val buyCurrencyName: String
): ApprovalDetailItem(ITEM_CURRENCY_INFO)
