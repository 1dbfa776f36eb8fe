/*
 * Holds a nullable title as an OverviewAccount entry, and isVisible defaults to null rather than
 * false.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class AccountTitleView(
    val title: String?,
    val isVisible: Boolean? = null
): OverviewAccount(20001)
