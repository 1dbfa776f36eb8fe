/*
 * Loads beneficiaries one numbered page at a time for the Paging library, asking the service for
 * ITEM_PER_PAGE entries that match the search text given at construction. Pages count up from
 * DEFAULT_PAGE. A missing or empty list ends paging, and any exception is turned into an error
 * result instead of being thrown.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging

import al.com.bkt.mobile.data.model.base.Beneficiary
import al.com.bkt.mobile.data.model.dashboard.BeneficiariesResponse
import al.com.bkt.mobile.network.service.BeneficiaryService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class BeneficiaryDataSource(
    private val beneficiaryService: BeneficiaryService,
    private val search: String
) : PagingSource<Int, Beneficiary>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Beneficiary> {
        return try {
            val currentPage = params.key ?: DEFAULT_PAGE
            val response =
                beneficiaryService.getBeneficiariesWithPaging(
                    DEFAULT_BENEFICIARY_TYPE,
                    currentPage,
                    search,
                    ITEM_PER_PAGE
                )

            val beneficiaries: List<Beneficiary>? =
                response.response?.beneficiaries
            // Paging stops only on a null or empty page, so a short last page still causes one
            // more request: page 3 with 4 items gives nextKey 4, and page 4 coming back empty
            // gives null.
            val nextKey: Int? = if (beneficiaries.isNullOrEmpty()) {
                null
            } else {
                currentPage + 1
            }
            // A missing list is passed on as an empty page. The first page has no previous key, so
            // page 1 gets prevKey null and page 3 gets prevKey 2.
            return LoadResult.Page(
                data = beneficiaries ?: emptyList(),
                prevKey = if (currentPage == DEFAULT_PAGE) null else currentPage - 1,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Reloads near the anchor by stepping from the closest page's neighbour keys: prevKey 2 gives
     * 3; on the first page, where prevKey is null, nextKey 2 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Beneficiary>): Int? {
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(it)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 1
        const val ITEM_PER_PAGE = 10
        const val DEFAULT_BENEFICIARY_TYPE = ""
    }
}
