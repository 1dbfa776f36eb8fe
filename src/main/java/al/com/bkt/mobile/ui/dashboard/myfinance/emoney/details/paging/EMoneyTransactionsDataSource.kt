/*
 * Loads transaction pages from EMoneyService by zero-based page number with a fixed sort string,
 * and reports any exception as LoadResult.Error.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

import al.com.bkt.mobile.data.model.emoney.CustomerTransactions
import al.com.bkt.mobile.network.service.EMoneyService

import androidx.paging.PagingSource
import androidx.paging.PagingState

class EMoneyTransactionsDataSource(
    private val eMoneyService: EMoneyService,
    private val sort: String
) : PagingSource<Int, CustomerTransactions>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerTransactions> {
        return try {
            val currentPage = params.key ?: FIRST_PAGE_INDEX
            val response =
                eMoneyService.getEMoneyTransactionsList(currentPage, sort).response
            val transactionList = response?.transactionList
            // A page shorter than ITEM_PER_PAGE ends the list. For example, 15 items on page 2
            // give a next key of 3, while 9 items give null. A full last page costs one more
            // request, which comes back empty.
            val nextPage = if (transactionList.isNullOrEmpty() || transactionList.size < ITEM_PER_PAGE) null else currentPage + 1
            val prevPage = if (currentPage == FIRST_PAGE_INDEX) null else currentPage - 1

            LoadResult.Page(
                data = transactionList.orEmpty(), prevKey = prevPage, nextKey = nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CustomerTransactions>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Reloads near the anchor: a previous key of 2 gives page 3; otherwise a next key of 4
        // gives page 3.
        return anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
            1
        )
    }

    companion object {
        const val ITEM_PER_PAGE = 15
        const val FIRST_PAGE_INDEX = 0
    }
}
