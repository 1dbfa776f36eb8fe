/*
 * Common parent of header and transaction rows, holding the view-type constants and the ASC and
 * DESC sort strings.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

sealed class EMoneyTransaction(val viewType: Int, val id: String?) {

    companion object {
        const val VIEW_TYPE_TRANSACTION_HEADER = 0
        const val VIEW_TYPE_TRANSACTION_ITEM = 1

        const val ASCENDING = "ASC"
        const val DESCENDING = "DESC"
    }
}
