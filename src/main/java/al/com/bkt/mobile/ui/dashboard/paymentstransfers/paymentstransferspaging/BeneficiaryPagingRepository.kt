/*
 * Keeps one pager and one current beneficiary source. The pager's factory returns whatever source
 * was stored last, so createSource must run before the pager loads.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging

import al.com.bkt.mobile.data.model.base.Beneficiary
import al.com.bkt.mobile.network.service.BeneficiaryService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class BeneficiaryPagingRepository(private val beneficiaryService: BeneficiaryService) {
    private lateinit var pager: Pager<Int, Beneficiary>
    private lateinit var pagingSource: BeneficiaryDataSource

    /**
     * Reading this before createPager throws because the field is lateinit. isPagerInitialized
     * lets callers check first.
     */
    fun getBeneficiariesPager(): Pager<Int, Beneficiary> = pager

    val isPagerInitialized: Boolean
        get() = ::pager.isInitialized
    fun createPager() {
        this.pager = Pager(
            config = PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = { pagingSource })
    }

    /**
     * Changing the search replaces the stored source, which the factory hands out on its next
     * call.
     */
    fun createSource(search: String) {
        this.pagingSource = BeneficiaryDataSource(beneficiaryService, search)
    }
}
