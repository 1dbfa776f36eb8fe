/*
 * Defines Retrofit suspend calls for credit card transactions: unstated transactions for a card, a
 * text search over them, and a filtered, paged transaction list. Each method puts the card number
 * in a query parameter that is also listed in its @EncryptQuery annotation. All payloads are
 * nullable inside BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.UnstatedTransactionsResponse
import al.com.bkt.mobile.network.model.transaction.TransactionListResponse
import com.seldalia.network.EncryptQuery
import retrofit2.http.GET
import retrofit2.http.Query

const val CREDIT_CARD_TRANSACTION_SERVICE = "CreditCardTransactionService"

interface CreditCardTransactionService {
    @EncryptQuery(queryName = ["creditCardNumber"])
    @GET("services/cards/credit/transactions/unstated")
    suspend fun getUnstatedCreditTransactions(@Query("creditCardNumber") creditCardNumber: String): BaseResponse<UnstatedTransactionsResponse?>

    /**
     * Every filter is passed with encoded = true, so Retrofit does not percent-encode these values
     * and callers must supply strings that are already URL-safe. Any filter given as null is left
     * out of the URL entirely. page is not marked encoded and defaults to 0, so a caller that
     * omits it sends page=0.
     */
    @EncryptQuery(queryName = ["cardNumber"])
    @GET("services/cards/credit/transactions")
    suspend fun getCreditTransactions(@Query(value = "cardNumber", encoded = true) cardNumber: String,
                                      @Query(value = "fromDate", encoded = true) fromDate: String?,
                                      @Query(value = "toDate", encoded = true) toDate: String?,
                                      @Query(value = "minimumAmount", encoded = true) minimumAmount: String?,
                                      @Query(value = "maximumAmount", encoded = true) maximumAmount: String?,
                                      @Query(value = "currency", encoded = true) currency: String?,
                                      @Query(value = "transactionType", encoded = true) transactionType: String?,
                                      @Query(value = "sortingType", encoded = true) sortingType: String?,
                                      @Query(value = "category", encoded = true) category: String?,
                                      @Query(value = "status", encoded = true) status: String?,
                                      @Query(value = "page") page: Int = 0): BaseResponse<TransactionListResponse?>

    /**
     * searchText is percent-encoded by Retrofit as usual, unlike the filters above; it is a
     * non-null String, so an empty search still sends searchText with no value.
     */
    @EncryptQuery(queryName = ["creditCardNumber"])
    @GET("services/cards/credit/transactions/unstated-search")
    suspend fun searchUnstatedCreditTransactions(@Query("creditCardNumber") creditCardNumber: String,
                                                 @Query("searchText") searchText: String): BaseResponse<UnstatedTransactionsResponse?>
}
