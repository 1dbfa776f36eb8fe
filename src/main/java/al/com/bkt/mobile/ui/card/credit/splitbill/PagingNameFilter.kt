/*
 * Narrows a PagingData stream to items that TransactionNameMatcher accepts for searchString. The
 * Paging library applies the filter page by page as the data is consumed.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import androidx.paging.filter

suspend fun PagingNameFilter(
    pagingData: PagingData<TransactionResponseItem>,
    searchString: String
): PagingData<TransactionResponseItem> {
    return pagingData.filter { TransactionNameMatcher(it, searchString) }
}
