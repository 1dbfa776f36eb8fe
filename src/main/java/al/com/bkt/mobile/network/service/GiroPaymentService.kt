/*
 * Declares the Retrofit endpoints for giro payments: looking up payment details by reference
 * number, listing payable accounts, and executing a payment with an optional future-date
 * confirmation header.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentRequest
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GiroPaymentService {
    @GET("services/payment/giro/details")
    suspend fun getPaymentDetails(
        @Query("referenceNumber") referenceNumber: String
    ): BaseResponse<GiroPaymentDetail>

    /**
     * A null dateConfirmation, which is the default, omits the Future-Date-Execution-Confirmation
     * header. A non-null value is sent as "true" or "false".
     */
    @POST("services/payment/giro/execute")
    suspend fun executePayment(
        @Body requestBody: GiroPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<GiroPaymentResponse>

    @GET("services/payment/giro/accounts")
    suspend fun getPaymentAccounts(): BaseResponse<AccountResponse>
}
