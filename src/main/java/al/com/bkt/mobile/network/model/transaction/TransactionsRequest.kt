/*
 * Holds nullable filter, sorting and paging values for a transaction query.
 */
package al.com.bkt.mobile.network.model.transaction

/**
 * Only fromDate, toDate and page are mutable; page starts at 0.
 */
data class TransactionsRequest(
    val category: String?,
    val currency: String?,
    var fromDate: String?,
    val minimumAmount: String?,
    val maximumAmount: String?,
    val sortingType: String?,
    val status: String?,
    var toDate: String?,
    val transactionType: String?,
    val accountNumber: String? = null,
    val cardNumber: String? = null,
    val customerNumber: String? = null,
    var page: Int = 0
)
