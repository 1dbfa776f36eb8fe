/*
 * Bundles a list of QrFiscalizedTransaction entries with totalTransactions and totalPages counts.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class QrFiscalizedTransactionResponse(
    val transactions: List<QrFiscalizedTransaction>,
    val totalTransactions: Int,
    val totalPages: Int,
)
