package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

sealed class MyFinanceTransaction(val viewType: Int, val id: String?) {
    companion object {
        const val VIEW_TYPE_TRANSACTION_ITEM = 2001
        const val VIEW_TYPE_TRANSACTION_HEADER = 2002
        const val VIEW_TYPE_TRANSACTION_DOUBLE_LINE_ITEM = 2003
        const val VIEW_TYPE_TRANSACTION_ERROR = 9992
        const val VIEW_TYPE_TRANSACTION_LOADING = 10007
        /**
         * Shares the value 2003 with VIEW_TYPE_TRANSACTION_DOUBLE_LINE_ITEM, so a view type alone
         * cannot tell these two apart.
         */
        const val VIEW_TYPE_TRANSACTION_INVITATION = 2003
    }
}
