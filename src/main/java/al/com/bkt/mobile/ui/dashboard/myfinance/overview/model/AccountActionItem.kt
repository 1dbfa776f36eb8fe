/*
 * Holds one action text as an OverviewAccount entry that passes the constant 4002 to its parent.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class AccountActionItem(
    val actionText: String
) : OverviewAccount(4002)
