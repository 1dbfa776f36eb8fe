/*
 * Loads numbered pages of debit card transactions from DebitCardService for the Paging library and
 * maps each response into a TransactionItem. Page keys are zero-based page numbers sent straight
 * to the service as page. The request that filters results is fixed at construction, and
 * setTransactionRequest swaps it for later loads only. Any exception from the call or the mapping
 * is returned as LoadResult.Error rather than thrown.
 */
package al.com.bkt.mobile.cards.debit.repo

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType
import al.com.bkt.mobile.network.model.transaction.TransactionsRequest
import al.com.bkt.mobile.network.service.DebitCardService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class DebitCardTransactionsDataSource(
    requestInitializer: TransactionsRequest,
    private val debitCardService: DebitCardService
) : PagingSource<Int, TransactionListItem>() {

    private var transactionRequest = requestInitializer

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TransactionListItem> {
        // The initial load, and a refresh with no saved key, pass a null key, so they start at
        // page 0.
        val pageIndex = params.key ?: FIRST_PAGE_INDEX
        return try {
            val responseData = debitCardService.getDebitTransactions(
                cardNumber = transactionRequest.cardNumber.orEmpty(),
                customerNumber = transactionRequest.customerNumber,
                fromDate = transactionRequest.fromDate,
                toDate = transactionRequest.toDate,
                minimumAmount = transactionRequest.minimumAmount,
                maximumAmount = transactionRequest.maximumAmount,
                currency = transactionRequest.currency,
                transactionType = transactionRequest.transactionType,
                sortingType = transactionRequest.sortingType,
                category = transactionRequest.category,
                status = transactionRequest.status,
                page = pageIndex
            ).response

            // A null response or transaction list becomes an empty page, which also ends paging
            // because it is shorter than ITEM_PER_PAGE. localAmount and amountInOtherCurrency get
            // the same amount and currency pair, and imageType is USER only when userImage is
            // non-empty.
            val items = responseData?.transactions?.map { response ->
                TransactionItem(
                    id = response.id.orEmpty(),
                    title = response.description.orEmpty(),
                    description = null,
                    imageUrl = response.mediumIconPath.orEmpty(),
                    userImageUrl = response.userImage.orEmpty(),
                    imageType = if (response.userImage.isNullOrEmpty()) TransactionImageType.NORMAL else TransactionImageType.USER,
                    localAmount = response.amount.orZero() to response.currency.orEmpty(),
                    amountInOtherCurrency = response.amount.orZero() to response.currency.orEmpty(),
                    action = TransactionType.getTransactionTypeByCode(response.amountDebitOrCreditSign.orEmpty()),
                    date = response.date.orEmpty()
                )
            } ?: emptyList()

            // A full page means more may follow: page 2 with 30 items gives nextKey 3, and with 12
            // items gives null. If the last page holds exactly 30 items, one more request returns
            // an empty page.
            val nextKey = if (items.size < ITEM_PER_PAGE) null else pageIndex + 1
            // Page 0 has nothing before it; page 3 gives prevKey 2.
            val previousKey = if (pageIndex == FIRST_PAGE_INDEX) null else pageIndex - 1

            LoadResult.Page(data = items, prevKey = previousKey, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    fun setTransactionRequest(request: TransactionsRequest) {
        transactionRequest = request
    }

    /**
     * Finds the page nearest the anchor and derives its own number from its neighbours. A prevKey
     * of 1 gives 2. A first page has a null prevKey, so its nextKey of 1 gives 0. If both keys are
     * null, null is returned and load starts again at FIRST_PAGE_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, TransactionListItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    companion object {
        const val FIRST_PAGE_INDEX = 0
        /**
         * The repository's PagingConfig uses this for pageSize and initialLoadSize, so it matches
         * the end-of-data test in load.
         */
        const val ITEM_PER_PAGE = 30
    }
}
