package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

import al.com.bkt.mobile.data.model.emoney.CustomerTransactions
import al.com.bkt.mobile.network.service.EMoneyService
import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * Repository providing the [Pager]
 * It initializes the [Pager] with an [EMoneyTransactionsDataSource] as its paging source.
 */
class EMoneyTransactionsPagingRepository(private val eMoneyService: EMoneyService) {

    /**
     * Both stay unset until createPager and createSource run; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pager: Pager<Int, CustomerTransactions>
    private lateinit var pagingSource: EMoneyTransactionsDataSource
    private lateinit var sort: String

    /**
     * Creation of [Pager]
     * Should be called after source initialization.
     */
    fun createPager() {
        // The factory builds a new source from the sort set by createSource on each call, so a
        // later createSource changes what the
        // next load uses. createSource must run before this Pager is first collected, or the
        // lateinit access throws.
        pager = Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 15
            ),
            pagingSourceFactory = {
                EMoneyTransactionsDataSource(eMoneyService, sort).also { pagingSource = it }
            }
        )
    }

    /**
     * Creation of [EMoneyTransactionsDataSource] data source.
     */
    fun createSource(sort: String) {
        this.sort = sort
        pagingSource = EMoneyTransactionsDataSource(eMoneyService, sort)
    }

    /**
     * Gets a [Pager] to initialize paging.
     * [createPager] and [createSource] should be called before.
     *
     * @return [Pager]
     */
    fun getEMoneyCustomerTransactionsPager(): Pager<Int, CustomerTransactions> {
        // Throws if createPager has not run; callers can check isPagerInitialized first.
        return this.pager
    }

    fun isPagerInitialized(): Boolean {
        // Only the pager is checked; pagingSource may still be unset.
        return ::pager.isInitialized
    }

}
