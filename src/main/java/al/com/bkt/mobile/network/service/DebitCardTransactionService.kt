/*
 * Declares a second Retrofit binding for the debit transactions path, with the same parameters as
 * the list call in DebitCardService but decoding into TransactionsResponse from the dashboard
 * models.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse
import com.seldalia.network.EncryptQuery
import retrofit2.http.GET
import retrofit2.http.Query

interface DebitCardTransactionService {
    @EncryptQuery(queryName = ["cardNumber"])
    @GET("services/cards/debit/transactions")
    suspend fun getDebitTransactions(@Query("cardNumber") cardNumber: String,
                                     @Query("customerNumber") customerNumber: String?,
                                     @Query("fromDate") fromDate: String?,
                                     @Query("toDate") toDate: String?,
                                     @Query("minimumAmount") minimumAmount: String?,
                                     @Query("maximumAmount") maximumAmount: String?,
                                     @Query("currency") currency: String?,
                                     @Query("transactionType") transactionType: String?,
                                     @Query("sortingType") sortingType: String?,
                                     @Query("category") category: String?,
                                     @Query("status") status: String?,
                                     @Query("page") page: Int = 0
    ): BaseResponse<TransactionsResponse?>
}
