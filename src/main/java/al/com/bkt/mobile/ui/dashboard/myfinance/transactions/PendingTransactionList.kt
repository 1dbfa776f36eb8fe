/*
 * Pairs a list of finance transactions with one key-value string pair for display.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

data class PendingTransactionList(
    val displayKeyValue: Pair<String, String>,
    val transactions: List<MyFinanceTransaction>,
)
