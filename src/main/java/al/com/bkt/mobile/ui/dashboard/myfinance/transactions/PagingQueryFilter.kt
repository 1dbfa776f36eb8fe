/*
 * Keeps only the transactions in a paged stream whose description or counterparty name includes
 * the query text, without regard to letter case.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import androidx.paging.filter

class PagingQueryFilter {
    suspend operator fun invoke(
        pagingData: PagingData<TransactionResponseItem>,
        query: String
    ): PagingData<TransactionResponseItem> {
        // If both fields are null the item is dropped, and an empty query keeps any item with a
        // non-null field.
        return pagingData.filter { transaction ->
            transaction.description?.contains(query, true) == true ||
                    transaction.transactionOtherPartyName?.contains(query, true) == true
        }
    }
}
