/*
 * Pairs a tab id, matched by the pager adapter, with its displayed title.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance

data class TabItem(
    val id: String,
    val title: String
)
