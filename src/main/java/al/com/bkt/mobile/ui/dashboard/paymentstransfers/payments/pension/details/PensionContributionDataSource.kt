/*
 * Pages pension contributions for one contract number using zero-based integer page keys. Each
 * load asks PensionService for one page and wraps the result for the Paging library. Any thrown
 * exception becomes a LoadResult.Error instead of escaping.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.data.model.pension.newpension.PensionContribution
import al.com.bkt.mobile.network.service.PensionService

import androidx.paging.PagingSource
import androidx.paging.PagingState

class PensionContributionDataSource(
    private val pensionService: PensionService,
    private val requestParams: PensionContributionParam
) : PagingSource<Int, PensionContribution>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PensionContribution> {
            return try {
            val page = params.key ?: DEFAULT_PAGE
            val contributionResponse = pensionService.getContributionsList(
                requestParams.contractNumber, page.toString()
            )!!.response
            val contributions = contributionResponse?.contributions

            // Page 0 gets prevKey null, so paging stops at the first page. A null or empty list
            // ends forward paging: if page 3 returns nothing, nextKey is null.
            LoadResult.Page(
                contributions.orEmpty(),
                prevKey = if (page == DEFAULT_PAGE) null else page - 1,
                nextKey = if (contributions.isNullOrEmpty()) null else page + 1,
            )
        } catch (exception: Exception) {
            // This also catches the exception thrown when the service returns null and the !!
            // fails.
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PensionContribution>): Int? {
        // Reloads the page nearest the anchor. A page with prevKey 2 refreshes page 3; the first
        // page has prevKey null, so its nextKey 1 minus 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            val prevKey = state.closestPageToPosition(anchorPosition)?.prevKey
            if (prevKey != null) {
                prevKey + 1
            } else {
                state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE: Int = 0
    }
}
