/*
 * Declares the Retrofit calls for ATK tax payment. They load the accounts for this flow, look up
 * tax details by uniref for a single result or by fiscalNo for a list, and execute a payment with
 * a request body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailListResponse
import al.com.bkt.mobile.data.model.payment.atk.AtkTaxDetailResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AtkPaymentService {

    @GET("services/payment/atk/tax/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    @GET("services/payment/atk/tax/detail")
    suspend fun getDetailsByUniref(@Query("uniref") uniref: String): BaseResponse<AtkTaxDetailResponse>

    /**
     * The path uses the plural taxes and returns a list, unlike the single-detail uniref lookup
     * above.
     */
    @GET("services/payment/atk/taxes/detail")
    suspend fun getDetailsByFiscalNo(@Query("fiscalNo") fiscalNo: String): BaseResponse<AtkTaxDetailListResponse>

    /**
     * The confirmation header defaults to null and is then not sent, while passing a Boolean adds
     * it as true or false.
     */
    @POST("services/payment/atk/tax/execute")
    suspend fun executePayment(
        @Body request: AtkPaymentRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null,
    ): BaseResponse<AtkPaymentResponse>
}
