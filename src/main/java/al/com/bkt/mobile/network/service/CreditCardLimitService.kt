/*
 * Declares the Retrofit calls for a credit card's online limit and automatic card payment. GETs
 * read the current setting for a card number passed as a query, and POSTs change a setting through
 * a request body. A separate parameterless GET fetches the limit options.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.AutomaticCardPaymentResponse
import al.com.bkt.mobile.network.model.cards.credit.limit.CreditCardModifyAutomaticPaymentRequest
import al.com.bkt.mobile.network.model.cards.credit.limit.CreditCardModifyAutomaticPaymentResponse
import al.com.bkt.mobile.network.model.cards.credit.limit.CreditCardModifyOnlineLimitRequest
import al.com.bkt.mobile.network.model.cards.credit.limit.CreditCardModifyOnlineLimitResponse
import al.com.bkt.mobile.network.model.cards.credit.limit.LimitOptionsResponse
import al.com.bkt.mobile.network.model.cards.credit.limit.OnlineLimitResponse

import com.seldalia.network.EncryptQuery

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditCardLimitService {
    @GET("services/cards/credit/limits/online")
    @EncryptQuery(queryName = ["creditCardNumber"])
    suspend fun getActualOnlineLimit(
        @Query("creditCardNumber") creditCardNumber: String
    ): BaseResponse<OnlineLimitResponse>

    /**
     * This path sits under services/cards instead of services/cards/credit and takes no card
     * number.
     */
    @GET("services/cards/automatic-card-payment-limit-options")
    suspend fun getLimitOptions(): BaseResponse<LimitOptionsResponse>

    @POST("services/cards/credit/limits/modify-online-limit")
    suspend fun modifyOnlineLimit(
        @Body request: CreditCardModifyOnlineLimitRequest
    ): BaseResponse<CreditCardModifyOnlineLimitResponse>

    /**
     * Shares its path with modifyAutomaticPayment. This GET sends the card number as a query,
     * while the POST carries the change in its body.
     */
    @GET("services/cards/credit/limits/automatic-card-payment")
    @EncryptQuery(queryName = ["creditCardNumber"])
    suspend fun getAutomaticCardPayment(
        @Query("creditCardNumber") creditCardNumber: String
    ): BaseResponse<AutomaticCardPaymentResponse>

    @POST("services/cards/credit/limits/automatic-card-payment")
    suspend fun modifyAutomaticPayment(
        @Body request: CreditCardModifyAutomaticPaymentRequest
    ): BaseResponse<CreditCardModifyAutomaticPaymentResponse>
}
