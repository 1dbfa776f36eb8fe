/*
 * Builds and keeps one Pager of credit card transactions together with the PagingSource it
 * currently reads from. createSource must store a request and a source before the pager from
 * createPager first loads. After that, the pager's factory reuses the stored source until that
 * source is invalid, then builds a new one from the last request. To reload with new filters, call
 * setRequest and then invalidatePager: invalidation makes the pager call the factory again.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

class CreditCardTransactionPagingRepository(
    private val service: CreditCardTransactionService,
    private val localInfoProvider: LocalInfoProvider
) {

    private lateinit var creditCardTransactionPager: Pager<Int, TransactionResponseItem>
    private lateinit var creditCardTransactionsDataSource: CreditCardTransactionsDataSource
    /**
     * Request a rebuilt source is created from after invalidation; both createSource and
     * setRequest overwrite it so a rebuild never falls back to stale filters.
     */
    private lateinit var lastTransactionsRequest: TransactionsRequest
    /**
     * Returns whichever data source createSource last stored, building a new one with the latest
     * request once it has been invalidated. createSource must run before the
     * pager first loads, or the lateinit read throws.
     */
    private fun getPagingSource(repository: CreditCardTransactionPagingRepository):
            PagingSource<Int, TransactionResponseItem> {
        if (repository.creditCardTransactionsDataSource.invalid) {
            repository.createSource(repository.lastTransactionsRequest)
        }
        return repository.creditCardTransactionsDataSource
    }

    fun createPager(){
        creditCardTransactionPager = Pager(
            config = PagingConfig(
                pageSize = CreditCardTransactionsDataSource.ITEM_PER_PAGE,
                enablePlaceholders = false,
                prefetchDistance = 3,
                initialLoadSize = CreditCardTransactionsDataSource.ITEM_PER_PAGE
            ),
            pagingSourceFactory = { getPagingSource(this) }
        )
    }

    fun createSource(transactionsRequest: TransactionsRequest){
        lastTransactionsRequest = transactionsRequest
        creditCardTransactionsDataSource =
            CreditCardTransactionsDataSource(transactionsRequest, service, localInfoProvider)
    }

    fun getCreditCardTransactionPager() = creditCardTransactionPager

    /**
     * Invalidating makes Paging request a new source from the factory, which sees the invalid flag
     * and builds one from lastTransactionsRequest.
     */
    fun invalidatePager(){
        creditCardTransactionsDataSource.invalidate()
    }

    fun isPagerInitialized() = ::creditCardTransactionPager.isInitialized

    fun setRequest(transactionsRequest: TransactionsRequest){
        // The live source only uses the new request on its next load; already loaded pages stay
        // until invalidatePager is called.
        creditCardTransactionsDataSource.setTransactionRequest(transactionsRequest)
        lastTransactionsRequest = transactionsRequest
    }
}
