/*
 * Base type for treasury rows in the overview list. Subclasses fix viewType to one of these
 * constants.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewTreasury(
    val viewType: Int
) {
    companion object {
        const val VIEW_TYPE_TREASURY = 9001
        const val VIEW_TYPE_TREASURY_TITLE = 20008
        const val VIEW_TYPE_TREASURY_LOADING = 10008
        const val VIEW_TYPE_TREASURY_ERROR = 9999
    }
}
