/*
 * Loads loan installments page by page from LoanService for the Paging library, using filters held
 * in a mutable request field. `load` asks for a fixed 15-item page at the given index and works
 * out the previous and next keys from how many items came back. `getRefreshKey` maps a scroll
 * anchor back to a page index. `setRequest` swaps the filters that later loads read.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.paging

import al.com.bkt.mobile.data.model.loan.LoanInstallment
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsRequest
import al.com.bkt.mobile.data.model.loan.LoanInstallmentsResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.LoanService

import androidx.paging.PagingSource
import androidx.paging.PagingState

class LoanNextPaymentsPagingDataSource(
    loanInstallmentsRequest: LoanInstallmentsRequest,
    private val loanService: LoanService,
) : PagingSource<Int, LoanInstallment>() {

    private var request: LoanInstallmentsRequest = loanInstallmentsRequest

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LoanInstallment> {
        // The key is a page index; pages hold 15 installments
        val offset = params.key ?: 0

        return try {
            val result = loanService.getInstallments(
                referenceNumber = request.referenceNumber,
                page = offset,
                size = 15,
                unpaid = request.unpaid,
                fromAmount = request.fromAmount,
                toAmount = request.toAmount,
                fromDate = request.fromDate,
                toDate = request.toDate,
            )

            // A null response or a null installment list is treated as an empty page.
            val data = result.response?.installments
            val items = data.orEmpty()

            // A short or missing page ends paging. For example, 15 items on page 2 gives nextKey
            // 3, while 7 items or a null list gives null.
            val endOfPaginationReached = data?.let { it.size < 15 } ?: true

            // prevKey is null only on page 0, so backward paging stops at the first page.
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else offset - 1,
                nextKey = if (endOfPaginationReached) {
                    null
                } else {
                    offset + 1
                }
            )
        } catch (e: Exception) {
            // Any exception from the service call becomes an error result for the Paging library
            // instead of propagating.
            LoadResult.Error(e)
        }
    }

    fun setRequest(loanInstallmentsRequest: LoanInstallmentsRequest) {
        // Only loads that run after this call see the new filters; pages already loaded keep the
        // old ones.
        this.request = loanInstallmentsRequest
    }

    override fun getRefreshKey(state: PagingState<Int, LoanInstallment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // If the anchor page has prevKey 2, it is page 3. The first page has no prevKey, so
            // its nextKey 1 gives 0.
            anchorPage?.prevKey?.plus(1)
                ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object

}
