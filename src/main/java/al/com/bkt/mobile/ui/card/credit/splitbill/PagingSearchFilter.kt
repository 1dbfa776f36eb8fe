/*
 * Filters PagingData with TransactionSearchPredicate. That predicate currently matches exactly
 * like TransactionNameMatcher, so this gives the same result as PagingNameFilter.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import androidx.paging.filter

suspend fun PagingSearchFilter(
    pagingData: PagingData<TransactionResponseItem>,
    searchString: String
): PagingData<TransactionResponseItem> {
    return pagingData.filter { TransactionSearchPredicate(it, searchString) }
}
