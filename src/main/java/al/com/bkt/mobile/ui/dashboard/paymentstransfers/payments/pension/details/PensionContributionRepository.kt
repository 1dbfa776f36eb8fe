/*
 * Builds the Pager that streams pension contributions for one contract. createDataSource stores
 * the request params. The pager factory reads those params whenever it makes a new data source and
 * keeps the newest one in dataSource. Call createDataSource, then createPager, then collect from
 * pager.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.network.service.PensionService

import androidx.paging.Pager
import androidx.paging.PagingConfig

class PensionContributionRepository(private val pensionService: PensionService) {
    lateinit var pager : Pager<Int, PensionContribution>
    private set
    private lateinit var dataSource: PensionContributionDataSource
    private lateinit var params: PensionContributionParam

    /**
     * Must be called before createPager's factory runs, or the lateinit params throws.
     */
    fun createDataSource(params: PensionContributionParam){
        this.params = params
        dataSource = PensionContributionDataSource(pensionService,params)
    }

    fun createPager(){
        // Pages of 30 items, with the next load requested when three unseen items remain.
        pager = Pager(
            config = PagingConfig(
                pageSize = 30,
                prefetchDistance = 3,
                enablePlaceholders = false,
                initialLoadSize = 30
            ),
            pagingSourceFactory = {
                PensionContributionDataSource(pensionService, params).also { dataSource = it }
            }
        )
    }

}
