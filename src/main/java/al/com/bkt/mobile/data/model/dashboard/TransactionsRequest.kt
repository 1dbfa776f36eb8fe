/*
 * Carries the filter, sort and paging values for one transaction list query.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Only fromDate, toDate and page are mutable; page defaults to 0.
 */
data class TransactionsRequest(
    val category: String?,
    val currency: String?,
    var fromDate: String?,
    val minimumAmount: String?,
    val maximumAmount: String?,
    val sortingType: SortItemRequest?,
    val status: String?,
    var toDate: String?,
    val transactionType: String?,
    val accountNumber: String? = null,
    val cardNumber: String? = null,
    val customerNumber: String? = null,
    var page: Int = 0
)
