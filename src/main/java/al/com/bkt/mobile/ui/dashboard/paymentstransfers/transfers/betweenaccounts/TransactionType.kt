/*
 * Declares a two-constant enum, TRANSFER or EXCHANGE, for tagging transactions.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

enum class TransactionType {
    TRANSFER, EXCHANGE
}
