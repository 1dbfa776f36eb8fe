/*
 * Title entry, code 20005; both title and visibility may be null, visibility defaults to null.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class InvestmentTitleView(val title: String?, val isVisible: Boolean? = null) :
    OverviewInvestment(20005)
