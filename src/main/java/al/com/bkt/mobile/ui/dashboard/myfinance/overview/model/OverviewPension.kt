/*
 * Base type for pension rows in the overview list. Each subclass fixes its viewType to one of
 * these constants.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewPension(
    val viewType: Int
) {
    companion object {
        const val VIEW_TYPE_PENSION = 11001
        const val VIEW_TYPE_PENSION_ACTION = 11002
        const val VIEW_TYPE_PENSION_TITLE = 200011
        const val VIEW_TYPE_PENSION_LOADING = 100011
        const val VIEW_TYPE_PENSION_ERROR = 99911
    }
}
