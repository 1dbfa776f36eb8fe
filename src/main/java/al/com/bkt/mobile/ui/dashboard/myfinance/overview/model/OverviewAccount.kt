/*
 * Sealed root for account overview entries, so its subclasses must sit in this package and module.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

sealed class OverviewAccount(val viewType: Int) {


    /**
     * The title and loading codes sit beside the loan ones, 20003 and 10003.
     */
    companion object {

        const val VIEW_TYPE_ACCOUNT = 4001

        const val VIEW_TYPE_ACCOUNT_TITLE = 20001

        const val VIEW_TYPE_ACCOUNT_LOADING = 10001

        const val VIEW_TYPE_ACCOUNT_ERROR = 9994

        const val VIEW_TYPE_ACCOUNT_ACTION = 4002
    }

}
