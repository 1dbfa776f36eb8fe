/*
 * Loads mobile beneficiaries from ContactService one page at a time for the Paging library, keyed
 * by a zero-based page index. Each load asks for ITEM_PER_PAGE items for the given type and search
 * text. A page with fewer items than that ends the list, and any exception is returned as a load
 * error instead of being thrown.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination

import al.com.bkt.mobile.data.model.base.MobileBeneficiary
import al.com.bkt.mobile.network.service.ContactService
import androidx.paging.PagingSource
import androidx.paging.PagingState

class MobileBeneficiaryPagingDataSource(
    private val contactService: ContactService,
    private val mobileBeneficiaryType: String,
    private var searchQuery: String,
    private var onlyRunForSearchMode: Boolean = false,
) : PagingSource<Int, MobileBeneficiary>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MobileBeneficiary> {

        val position = params.key ?: FIRST_PAGE_INDEX
        return try {
            // In search-only mode an empty query returns an empty final page and makes no service
            // call.
            if (onlyRunForSearchMode && searchQuery.isEmpty())
                return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            val contactsResponse =
                contactService.getPaginatedMobileBeneficiaries(
                    mobileBeneficiaryType,
                    searchQuery,
                    position,
                    ITEM_PER_PAGE
                )

            // Elvis binds tighter than "<", so a missing response counts as 0 items. For example,
            // 10 items keep paging to position + 1, while 7 items or none end it.
            val lastPageReached = contactsResponse.response?.contacts?.size ?: 0 < ITEM_PER_PAGE

            LoadResult.Page(
                data = contactsResponse.response?.contacts ?: emptyList(),
                prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1,
                nextKey = if (lastPageReached) null else position + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * The refresh key is used for subsequent refresh calls to PagingSource.load after the initial load.
     */
    override fun getRefreshKey(state: PagingState<Int, MobileBeneficiary>): Int? {
        // Rebuilds the key of the page nearest the anchor from a neighbour's key. A prevKey of 2
        // gives 3, or, at page 0, a nextKey of 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    companion object {
        const val ITEM_PER_PAGE = 10
        const val FIRST_PAGE_INDEX = 0
    }

}
