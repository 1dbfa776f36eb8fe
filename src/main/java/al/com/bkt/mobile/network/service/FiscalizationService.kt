/*
 * Declares the Retrofit endpoints for paying fiscalized bills from QR data: validating the QR
 * payload, validating additional fields, fetching accounts and charge options, and executing the
 * payment.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationChargeOptionsResponse
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteRequest
import al.com.bkt.mobile.data.model.fiscalization.FiscalizationPaymentExecuteResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateQrDataResponse
import al.com.bkt.mobile.framework.BaseResponse

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FiscalizationService {
    /**
     * Retrofit URL-encodes the raw QR string as a query value, so characters such as & or = in the
     * payload do not split the query.
     */
    @GET("services/fiscalization/validate")
    suspend fun validateQrData(@Query("qrData") qrData: String): BaseResponse<ValidateQrDataResponse>

    /**
     * JvmSuppressWildcards keeps the parameter type free of the wildcard Kotlin would otherwise
     * emit for Any, which Retrofit rejects when it parses the method. Each map entry becomes its
     * own query parameter, with the value converted by toString.
     */
    @GET("services/fiscalization/validate/additionaldata")
    @JvmSuppressWildcards
    suspend fun validateAdditionalData(@QueryMap data: Map<String, Any?>): BaseResponse<ValidateAdditionalDataResponse>

    @GET("services/fiscalization/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    @GET("services/fiscalization/charges")
    suspend fun getChargeOptions(@Query("currency") currency: String): BaseResponse<FiscalizationChargeOptionsResponse>

    @POST("services/fiscalization/execute-payment")
    suspend fun paymentExecute(@Body data: FiscalizationPaymentExecuteRequest): BaseResponse<FiscalizationPaymentExecuteResponse>
}
