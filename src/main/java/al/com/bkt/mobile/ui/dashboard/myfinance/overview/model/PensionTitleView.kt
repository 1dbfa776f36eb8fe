/*
 * Pension title row; isVisible defaults to null when not given.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class PensionTitleView(val title: String, val isVisible: Boolean? = null) :
    OverviewPension(VIEW_TYPE_PENSION_TITLE)
