/*
 * Holds one Pager and the paging source it hands out. The pager's factory reads the pagingSource
 * field only when Paging asks for a source, so createSource must run before the first load.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.network.service.ContactService
import androidx.paging.Pager
import androidx.paging.PagingConfig

class MobileBeneficiaryPagingRepository(
    private val contactService: ContactService
) {

    private lateinit var pagingSource: MobileBeneficiaryPagingDataSource
    private lateinit var pager: Pager<Int, MobileBeneficiary>

    fun createPager() {
        pager = Pager(
            PagingConfig(
                pageSize = MobileBeneficiaryPagingDataSource.ITEM_PER_PAGE,
                initialLoadSize = MobileBeneficiaryPagingDataSource.ITEM_PER_PAGE
            )
        ) {
            // Returns whatever source is stored at call time. An unset lateinit field throws here.
            pagingSource
        }
    }

    fun createSource(mobileBeneficiaryType: String, search: String, onlyRunForSearchMode: Boolean = false) {
        pagingSource = MobileBeneficiaryPagingDataSource(
            contactService,
            mobileBeneficiaryType,
            search,
            onlyRunForSearchMode,
        )
    }

    fun getMobileBeneficiariesPager(): Pager<Int, MobileBeneficiary> = pager

    /**
     * Lets callers check this before calling getMobileBeneficiariesPager, which would throw while
     * the pager is unset.
     */
    fun isPagerInitialized(): Boolean = ::pager.isInitialized
}
