/*
 * Declares the Retrofit calls for an account's transaction list and for one transaction's details,
 * and each returns a model wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TransactionDetailsResponse
import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountTransactionService {

    /**
     * Every filter is nullable and Retrofit omits null ones, so passing only accountNumber and
     * page requests the list with no filters. page is a non-null Int and is always sent, and
     * amounts are strings whose formatting is left to the caller.
     */
    @GET("services/accounts/all-transactions")
    suspend fun getAccountTransactions(
        @Query("accountNumber") accountNumber: String,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
        @Query("minimumAmount") minimumAmount: String?,
        @Query("maximumAmount") maximumAmount: String?,
        @Query("currency") currency: String?,
        @Query("transactionType") transactionType: String?,
        @Query("sortingType") sortingType: String?,
        @Query("category") category: String?,
        @Query("status") status: String?,
        @Query("page") page: Int,
    ): BaseResponse<TransactionsResponse>

    /**
     * referenceNumber is sent as referenceNo and accountNumber as accountNo, and accountNo is left
     * off when null.
     */
    @GET("services/accounts/transaction-details")
    suspend fun getTransactionDetails(
        @Query("referenceNo") referenceNumber: String,
        @Query("accountNo") accountNumber: String?,
    ): BaseResponse<TransactionDetailsResponse>
}
