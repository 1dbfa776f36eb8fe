/*
 * Narrows a paged stream of transactions to those whose description or other-party name contains
 * the query, ignoring case.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import androidx.paging.PagingData
import androidx.paging.filter

class CreditCardPagingQueryFilter {
    suspend operator fun invoke(
        pagingData: PagingData<TransactionResponseItem>,
        query: String
    ): PagingData<TransactionResponseItem> {
        // A null field never matches, and an empty query keeps every transaction that has either
        // field set.
        return pagingData.filter { transaction ->
            transaction.description?.contains(query, true) == true ||
                    transaction.transactionOtherPartyName?.contains(query, true) == true
        }
    }
}
