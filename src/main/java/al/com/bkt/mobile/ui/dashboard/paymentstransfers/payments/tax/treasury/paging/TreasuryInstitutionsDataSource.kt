/*
 * Loads one page of treasury institutions from the payment service for a fixed search term, using
 * a zero-based page index as the key. Each load asks for ITEM_PER_PAGE rows at that index. Any
 * exception becomes an error result instead of propagating.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging

import al.com.bkt.mobile.data.model.treasury.TreasuryInstitutions
import al.com.bkt.mobile.network.service.TreasuryPaymentService

import androidx.paging.PagingSource
import androidx.paging.PagingState

class TreasuryInstitutionsDataSource (
        private val treasuryPaymentService: TreasuryPaymentService,
        private val searchKey:String
) : PagingSource<Int, TreasuryInstitutions>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TreasuryInstitutions> {
        return try {
            // The first load has no key and starts at page 0.
            val currentSearchIndex = params.key ?: FIRST_PAGE_INDEX
            val response = (treasuryPaymentService.getTreasuryInstitutions(searchKey,
                    ITEM_PER_PAGE,
                    currentSearchIndex)).response

            val institutions = response?.institutions

            // A short or empty page ends paging: 30 rows at page 2 give next key 3, and 12 rows
            // give null.
            val nextKey = if (institutions.isNullOrEmpty())
                null
            else
                if (institutions.size < ITEM_PER_PAGE) null else currentSearchIndex + 1

            // Page 0 has no previous key, and page 2 points back to 1.
            LoadResult.Page(
                    data = institutions.orEmpty(),
                    prevKey = if (currentSearchIndex == 0) null else currentSearchIndex - 1,
                    nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TreasuryInstitutions>): Int? {
        // Recovers the index of the page nearest the anchor: prevKey 1 gives 2, or nextKey 3 with
        // no prevKey gives 2. With no anchor it returns null, and the load then starts at page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val ITEM_PER_PAGE = 30
        const val FIRST_PAGE_INDEX = 0
    }
}
