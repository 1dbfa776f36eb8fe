/*
 * Loan overview entry with fixed code 7003 holding one action label.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class LoanActionItem(val actionText: String) : OverviewLoan(7003)
