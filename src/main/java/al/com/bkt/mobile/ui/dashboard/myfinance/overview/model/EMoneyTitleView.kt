/*
 * Carries a nullable title and a visibility flag that defaults to null as an OverviewEMoney entry.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class EMoneyTitleView(
    val title: String?,
    val isVisible: Boolean? = null
) : OverviewEMoney(200012)
