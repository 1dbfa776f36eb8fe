/*
 * Filters paged list entries by a case-insensitive title substring. Entries that are not
 * TransactionItem, and items whose title is null, are always kept, so only titled transactions can
 * be removed.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import androidx.paging.PagingData
import androidx.paging.filter
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem

fun TransactionTitleFilterFlow(
    pagingData: PagingData<TransactionListItem>,
    titleQuery: String,
): PagingData<TransactionListItem> = pagingData.filter { transactionItem ->
    (transactionItem as? TransactionItem)?.title?.contains(titleQuery, true) ?: true
}
