/*
 * Section title row of view type 20008; isVisible is null unless given.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class TreasuryTitleView(val title: String?, val isVisible: Boolean? = null) : OverviewTreasury(viewType = 20008)
