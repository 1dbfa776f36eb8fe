/*
 * Implements AccountTransactionRepository over AccountTransactionService: a TransactionsRequest is
 * unpacked into separate arguments for the list query, and detail lookups are passed straight
 * through.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.data.repository.AccountTransactionRepository
import al.com.bkt.mobile.network.service.AccountTransactionService

class AccountTransactionRepositoryImpl(
    private val service: AccountTransactionService,
) : AccountTransactionRepository {
    /**
     * Nullable text filters become empty strings through orEmpty, so an unset field is sent as "".
     * The amounts and page go through unchanged, and sortingType is sent as its toString text.
     */
    override suspend fun getAccountTransactions(filter: TransactionsRequest) =
        service.getAccountTransactions(
            filter.accountNumber.orEmpty(),
            filter.fromDate.orEmpty(),
            filter.toDate.orEmpty(),
            filter.minimumAmount,
            filter.maximumAmount,
            filter.currency.orEmpty(),
            filter.transactionType.orEmpty(),
            filter.sortingType.toString(),
            filter.category.orEmpty(),
            filter.status.orEmpty(),
            filter.page
        )

    override suspend fun getTransactionDetails(
        referenceNumber: String,
        accountNumber: String?
    ) =
        service.getTransactionDetails(referenceNumber, accountNumber)

}
