/*
 * Paging source that loads account transactions page by page from AccountTransactionService, using
 * page-index keys that start at 0. Each load sends every field of the current TransactionsRequest
 * plus the page number. setTransactionRequest can replace the request between loads. A page with
 * fewer than 30 items marks the end of the list, and any exception becomes a LoadResult.Error.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.AccountTransactionService

import androidx.paging.PagingSource
import androidx.paging.PagingState

class AccountTransactionsDataSource(
    requestInitializer: TransactionsRequest,
    private val accountTransactionService: AccountTransactionService
) : PagingSource<Int, TransactionResponseItem>() {

    companion object {
        const val FIRST_PAGE_INDEX = 0
        const val ITEM_PER_PAGE = 30
    }

    private var transactionRequest: TransactionsRequest = requestInitializer


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionResponseItem> {
        // A null key, as on the first load, starts at page 0.
        val indexPage: Int = params.key ?: FIRST_PAGE_INDEX

        return try {
            val transactionsResponse = accountTransactionService.getAccountTransactions(
                accountNumber = transactionRequest.accountNumber.orEmpty(),
                fromDate = transactionRequest.fromDate,
                toDate = transactionRequest.toDate,
                minimumAmount = transactionRequest.minimumAmount,
                maximumAmount = transactionRequest.maximumAmount,
                currency = transactionRequest.currency,
                transactionType = transactionRequest.transactionType,
                sortingType = transactionRequest.sortingType?.toString(),
                category = transactionRequest.category,
                status = transactionRequest.status,
                page = indexPage,            )
            // A missing response or transaction list yields an empty page instead of an error.
            LoadResult.Page(
                data = transactionsResponse.response?.transactions ?: emptyList(),
                prevKey = if (indexPage == FIRST_PAGE_INDEX) null else indexPage - 1,
                nextKey = if (((transactionsResponse.response?.transactions?.size
                        ?: 0) >= ITEM_PER_PAGE)
                ) {
                    indexPage + 1
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            // Failures are reported to Paging as an error state rather than thrown to the caller.
            LoadResult.Error(e)
        }
    }

    // Derives the page key of the page closest to the current anchor position
    override fun getRefreshKey(state: PagingState<Int, TransactionResponseItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    /**
     * Only loads that start after this call use the new request.
     */
    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }
}
