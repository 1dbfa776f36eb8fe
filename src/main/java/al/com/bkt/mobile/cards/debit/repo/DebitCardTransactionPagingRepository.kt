/*
 * Holds one Pager of debit card transactions together with the data source and request it serves.
 * createSource must run before the Pager first loads and before invalidatePager or setRequest,
 * because those use lateinit fields that throw until they are set. After an invalidation, the
 * Pager's factory builds a fresh source from the latest request. Filters change through
 * setRequest, and the next load comes from invalidatePager.
 */
package al.com.bkt.mobile.cards.debit.repo

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.network.model.transaction.TransactionsRequest
import al.com.bkt.mobile.network.service.DebitCardService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class DebitCardTransactionPagingRepository(private val service: DebitCardService) {
    private lateinit var pager: Pager<Int, TransactionListItem>
    private lateinit var pagingSource: DebitCardTransactionsDataSource
    private lateinit var transactionsRequest: TransactionsRequest

    fun createPager() {
        pager = Pager(
            config = PagingConfig(
                pageSize = DebitCardTransactionsDataSource.ITEM_PER_PAGE,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = DebitCardTransactionsDataSource.ITEM_PER_PAGE,
            ),
            pagingSourceFactory = {
                if (pagingSource.invalid) {
                    pagingSource = DebitCardTransactionsDataSource(transactionsRequest, service)
                }
                pagingSource
            }
        )
    }

    fun createSource(transactionsRequest: TransactionsRequest) {
        this.transactionsRequest = transactionsRequest
        pagingSource =
            DebitCardTransactionsDataSource(transactionsRequest, service)
    }

    fun getDebitCardTransactionPager() =
        pager

    fun invalidatePager() {
        pagingSource.invalidate()
    }

    /**
     * Both copies are updated so the current source and any replacement the factory builds use the
     * same filters; nothing reloads until invalidatePager is called.
     */
    fun setRequest(transactionsRequest: TransactionsRequest) {
        this.transactionsRequest = transactionsRequest
        pagingSource.setTransactionRequest(transactionsRequest)
    }
}
