/*
 * Holds a list of fine transactions, which is empty when none is supplied.
 */
package al.com.bkt.mobile.data.model.payment.trafficfinekosovo

data class FineTransactionsResponse(
    val transactions: List<FineTransaction> = emptyList()
)
