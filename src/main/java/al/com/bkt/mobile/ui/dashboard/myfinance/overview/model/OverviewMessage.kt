/*
 * Title and description for an overview message, plus its view-type constant.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

data class OverviewMessage(val title: String, val description: String) {
    companion object {
        const val VIEW_OVERVIEW_MESSAGE = 10011
    }
}
