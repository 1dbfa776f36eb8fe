/*
 * Declares Retrofit calls for debit cards: listing cards, a filtered and paged transaction list,
 * reactivation, temporary block and permanent cancellation, linking and unlinking an account,
 * listing linkable accounts, and pending provisions. The three status changes share
 * TemporaryBlockRequest as their body, and link and unlink share LinkAccountRequest, so a change
 * to either request class affects several endpoints. Calls that take a card number also name that
 * query in @EncryptQuery.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.account.BankAccountResponse
import al.com.bkt.mobile.network.model.cards.debit.DebitCardsResponse
import al.com.bkt.mobile.network.model.cards.debit.LinkAccountRequest
import al.com.bkt.mobile.network.model.cards.debit.LinkAccountResponse
import al.com.bkt.mobile.network.model.cards.debit.PendingTransactionResponse
import al.com.bkt.mobile.network.model.cards.debit.TemporaryBlockRequest
import al.com.bkt.mobile.network.model.cards.debit.TemporaryBlockResponse
import al.com.bkt.mobile.network.model.cards.debit.UnlinkAccountResponse
import al.com.bkt.mobile.network.model.transaction.TransactionListResponse
import com.seldalia.network.EncryptQuery
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

const val DEBIT_CARD_SERVICE = "DebitCardService"

interface DebitCardService {
    @GET("services/cards/debit")
    suspend fun getDebitCards(): BaseResponse<DebitCardsResponse>

    /**
     * Retrofit drops null filters from the URL. Unlike the credit card list, these values are
     * percent-encoded normally. page defaults to 0 when omitted.
     */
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
    ): BaseResponse<TransactionListResponse?>

    /**
     * Reactivation reuses the temporary-block request and response types; among the three status
     * calls, only this one has a nullable payload.
     */
    @POST("services/cards/debit/activation")
    suspend fun cardReactivation(@Body requestBody: TemporaryBlockRequest): BaseResponse<TemporaryBlockResponse?>

    @POST("services/cards/debit/block/temporary")
    suspend fun temporaryBlock(@Body requestBody: TemporaryBlockRequest): BaseResponse<TemporaryBlockResponse>

    /**
     * Takes the same body as temporaryBlock, so only the path decides whether the card is blocked
     * or cancelled.
     */
    @POST("services/cards/debit/permanently/cancel")
    suspend fun permanentBlock(@Body requestBody: TemporaryBlockRequest): BaseResponse<TemporaryBlockResponse>

    @POST("services/cards/debit/link-account")
    suspend fun linkAccount(@Body linkAccountRequest: LinkAccountRequest): BaseResponse<LinkAccountResponse?>

    /**
     * Sends the same LinkAccountRequest as linkAccount, and only the path tells the two apart.
     */
    @POST("services/cards/debit/unlink-account")
    suspend fun unlinkAccount(@Body linkAccountRequest: LinkAccountRequest): BaseResponse<UnlinkAccountResponse?>

    /**
     * cardNumber is nullable here, and a null value removes the query from the URL.
     */
    @EncryptQuery(queryName = ["cardNumber"])
    @GET("services/cards/debit/accounts")
    suspend fun linkableAccounts(@Query("cardNumber") cardNumber: String?): BaseResponse<BankAccountResponse?>

    @EncryptQuery(queryName = ["cardNumber"])
    @GET("services/cards/debit/provisions/pending")
    suspend fun pendingTransactions(@Query("cardNumber") cardNumber: String): BaseResponse<PendingTransactionResponse>
}
