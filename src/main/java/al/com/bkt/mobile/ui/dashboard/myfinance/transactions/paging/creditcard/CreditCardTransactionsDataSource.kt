/*
 * Loads credit card transactions from the service one numbered page at a time, starting from page
 * 0, filtered by a request object that can be replaced. Each load copies the returned transactions
 * into TransactionResponseItem and adds the app's local currency. It returns prev and next page
 * keys, and any exception becomes LoadResult.Error. Replacing the request with
 * setTransactionRequest affects only later loads and does not invalidate this source.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class CreditCardTransactionsDataSource (
    requestInitializer: TransactionsRequest,
    private val service: CreditCardTransactionService,
    private val localInfo: LocalInfoProvider
): PagingSource<Int, TransactionResponseItem>() {

    private var request: TransactionsRequest = requestInitializer
    override suspend fun load(params: LoadParams<Int>):
            LoadResult<Int, TransactionResponseItem> {
        // Paging passes a null key on the first load and when refresh finds no key, so both start
        // at page 0.
        val pageIndex = params.key ?: FIRST_PAGE_INDEX
        return try {

            val response = service.getCreditTransactions(
                cardNumber = request.cardNumber ?: "",
                fromDate = request.fromDate,
                toDate = request.toDate,
                minimumAmount = request.minimumAmount,
                maximumAmount = request.maximumAmount,
                currency = request.currency,
                transactionType = request.transactionType,
                sortingType = request.sortingType?.toString(),
                category = request.category,
                status = request.status,
                page = pageIndex
            )
            // A missing response or transactions list yields an empty page, and since 0 is fewer
            // than 30 items this also ends forward paging.
            val movies = response.response?.transactions.orEmpty().map { transaction ->
                TransactionResponseItem(
                    id = transaction.id,
                    date = transaction.date,
                    imagePath = transaction.imagePath,
                    description = transaction.description,
                    amount = transaction.amount,
                    amountInLocalCurrency = transaction.amountInLocalCurrency,
                    localCurrency = localInfo.localCurrency,
                    amountDebitOrCreditSign = transaction.amountDebitOrCreditSign,
                    currency = transaction.currency,
                    transactionOtherPartyId = transaction.transactionOtherPartyId,
                    transactionOtherPartyName = transaction.transactionOtherPartyName,
                    groupBy = transaction.groupBy,
                    smallIconPath = transaction.smallIconPath,
                    mediumIconPath = transaction.mediumIconPath,
                    bigIconPath = transaction.bigIconPath,
                    userImage = transaction.userImage
                )
            }
            // Example: page 2 with 30 items gives prevKey 1 and nextKey 3; page 0 with 12 items
            // gives prevKey null and nextKey null, so no more pages load in either direction.
            LoadResult.Page(
                data = movies,
                prevKey = if (pageIndex == FIRST_PAGE_INDEX) null else pageIndex - 1,
                nextKey = if (movies.size < ITEM_PER_PAGE) null else pageIndex + 1
            )
        } catch (exception: Exception) {
            // The error is handed to Paging as a load state, so the collector sees a failed load
            // instead of an exception.
            LoadResult.Error(exception)
        }
    }

    fun setTransactionRequest(request: TransactionsRequest){
        this.request = request
    }

    companion object{
        const val FIRST_PAGE_INDEX = 0
        const val ITEM_PER_PAGE = 30
    }

    /**
     * Finds the page nearest the anchor as prevKey + 1, or nextKey − 1 when prevKey is null.
     * Example: anchor in a page with prevKey 2 refreshes from page 3; in the first page (prevKey
     * null, nextKey 1) it refreshes from page 0. No anchor returns null, so load starts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionResponseItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
