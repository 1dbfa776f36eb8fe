/*
 * Wraps transaction entries; the list defaults to empty when the constructor gets none.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyCustomerTransactionsResponse(
    val transactionList: List<CustomerTransactions> = emptyList()
)
