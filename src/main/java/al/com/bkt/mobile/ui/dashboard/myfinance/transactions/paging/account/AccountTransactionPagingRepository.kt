/*
 * Holds one Paging pager over account transactions. Its factory keeps returning the current
 * AccountTransactionsDataSource until that source is invalidated, then builds a new one from the
 * latest request. Call createSource first, then createPager. Later, setRequest changes the filters
 * and invalidatePager forces a reload.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.AccountTransactionService

import androidx.paging.Pager
import androidx.paging.PagingConfig

class AccountTransactionPagingRepository constructor(
    private val accountTransactionService: AccountTransactionService
) {

    /**
     * These fields are lateinit: createSource must run before createPager's factory is invoked or
     * before invalidatePager and setRequest, otherwise they throw.
     */
    private lateinit var pager: Pager<Int, TransactionResponseItem>
    private lateinit var pagingSource: AccountTransactionsDataSource
    private lateinit var currentRequest: TransactionsRequest

    fun createPager() {
        pager = Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = {
                if (pagingSource.invalid) {
                    pagingSource = AccountTransactionsDataSource(
                        currentRequest,
                        accountTransactionService
                    )
                }
                pagingSource
            }
        )
    }

    fun createSource(transactionsRequest: TransactionsRequest) {
        currentRequest = transactionsRequest
        pagingSource = AccountTransactionsDataSource(
            transactionsRequest,
            accountTransactionService
        )
    }

    /**
     * Invalidation makes Paging call the factory again, which rebuilds the source from
     * currentRequest.
     */
    fun invalidatePager() {
        pagingSource.invalidate()
    }

    /**
     * Stores the request for sources built later and updates the live source. Pages already loaded
     * stay as they are until invalidatePager triggers a reload.
     */
    fun setRequest(transactionsRequest: TransactionsRequest) {
        currentRequest = transactionsRequest
        pagingSource.setTransactionRequest(transactionsRequest)
    }

    fun isPagerInitialized() = ::pager.isInitialized

    fun getAccountTransactionsPager() = pager
}
