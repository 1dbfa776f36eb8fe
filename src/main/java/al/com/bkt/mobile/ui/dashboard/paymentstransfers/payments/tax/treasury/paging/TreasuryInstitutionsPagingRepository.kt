/*
 * Holds the Pager and the current paging source for the institution search. createSource must run
 * before the pager's factory is first called, because the factory reads the lateinit source. If
 * that source has been invalidated, the factory builds a new one for the last search term, so a
 * refresh repeats the same search.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging

import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.network.service.TreasuryPaymentService

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

class TreasuryInstitutionsPagingRepository(
   private val service: TreasuryPaymentService,
)  {

    /**
     * Stays unset until createPager runs; isPagerInitialized lets callers check this first.
     */
    private lateinit var pager: Pager<Int, TreasuryInstitutions>
    private lateinit var pagingSource:TreasuryInstitutionsDataSource
    private var searchTerm: String = ""

    private fun getPagingSource(repository: TreasuryInstitutionsPagingRepository): PagingSource<Int, TreasuryInstitutions> {
        return repository.pagingSource
    }

    fun isPagerInitialized(): Boolean = ::pager.isInitialized

    fun createPager() {
        val pageSize = 15

        pager = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = {
                if (pagingSource.invalid) createSource(searchTerm)
                getPagingSource(this)
            })
    }

    fun getTreasuryInstitutionsPager(): Pager<Int, TreasuryInstitutions> {
        return pager
    }

    /**
     * Stores the term and a new source, which the pager takes up on its next factory call.
     */
    fun createSource(searchTerm: String) {
        this.searchTerm = searchTerm
        pagingSource = TreasuryInstitutionsDataSource(service,searchTerm)
    }

}
