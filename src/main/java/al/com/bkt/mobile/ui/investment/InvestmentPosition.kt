/*
 * Holds one investment position's amount and its currency for display.
 */
package al.com.bkt.mobile.ui.investment

data class InvestmentPosition(val amount: Double, val currency: String)
