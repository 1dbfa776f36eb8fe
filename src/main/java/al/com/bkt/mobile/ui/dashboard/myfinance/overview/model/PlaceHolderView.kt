/*
 * Sealed base for placeholder rows, each holding a string id and an integer view type.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class PlaceHolderView(val id: String, val type: Int) {

    companion object {
        const val VIEW_TYPE_PLACEHOLDER = 1002
        const val VIEW_TYPE_SECOND_PLACEHOLDER = 1003
    }
}
