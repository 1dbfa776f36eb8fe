/*
 * Lists the product areas whose transactions a detail flow can show.
 */
package al.com.bkt.mobile.ui.card.transaction.model

enum class TransactionDetailFlowMode {
    ACCOUNT,
    DEBIT_CARD,
    CREDIT_CARD,
    INVESTMENT
}
