/*
 * Owns the Pager and the single paging source it hands out. `createSource` must run before
 * `setRequest` and before the first load, since both read the lateinit source. The factory lambda
 * reads the field only when the Pager asks for a source.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.paging

import al.com.bkt.mobile.data.model.loan.LoanInstallment
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.network.service.LoanService

import androidx.paging.Pager
import androidx.paging.PagingConfig

class LoanNextPaymentsPagingRepository(
    private val loanService: LoanService,
) {
    lateinit var pager: Pager<Int, LoanInstallment>
        private set

    private lateinit var pagingSource: LoanNextPaymentsPagingDataSource

    fun createPager() {
        // The sizes match the 15 items the source always requests, because `load` ignores the
        // requested load size.
        pager = Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 2,
                enablePlaceholders = false,
                initialLoadSize = 15,
            ),
            pagingSourceFactory = { pagingSource },
        )
    }

    fun createSource(loanInstallmentsRequest: LoanInstallmentsRequest) {
        pagingSource = LoanNextPaymentsPagingDataSource(
            loanInstallmentsRequest = loanInstallmentsRequest,
            loanService = loanService,
        )
    }

    fun setRequest(loanInstallmentsRequest: LoanInstallmentsRequest) {
        pagingSource.setRequest(loanInstallmentsRequest)
    }

}
