/*
 * Declares the Retrofit endpoints keyed by a uniref code in two groups. payment/uniref covers
 * details, accounts and payment execution, and insurance-ks/uniref covers validation and execution
 * of a TPL request. Each call suspends and returns its payload in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.insurance.ks.PoliceCodeValidationResponse
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteRequest
import al.com.bkt.mobile.data.model.insurance.ks.TplKosovoExecuteResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteRequest
import al.com.bkt.mobile.data.model.payment.uniref.UnirefExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface UnirefService {

    /**
     * referenceNumber is sent under the query name uniref.
     */
    @GET("services/payment/uniref/details")
    suspend fun getUnirefDetail(
        @Query("uniref") referenceNumber: String,
    ): BaseResponse<UnirefDetailResponse>

    /**
     * Only this execution accepts the Future-Date-Execution-Confirmation header, which the null
     * default leaves out. executeUnirefTpl sends no header.
     */
    @POST("services/payment/uniref/execute")
    suspend fun executePayment(
        @Body unirefExecuteRequest: UnirefExecuteRequest, @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<UnirefExecuteResponse>

    @GET("services/payment/uniref/accounts")
    suspend fun getUnirefAccounts(): BaseResponse<AccountResponse>


    /**
     * Validation uses the same uniref query name and returns a PoliceCodeValidationResponse.
     */
    @GET("services/insurance-ks/uniref/validate")
    suspend fun validateUnirefCode(@Query("uniref") uniref: String)
    : BaseResponse<PoliceCodeValidationResponse>


    @POST("services/insurance-ks/uniref/execute")
    suspend fun executeUnirefTpl(@Body tplKosovoExecuteRequest: TplKosovoExecuteRequest)
    : BaseResponse<TplKosovoExecuteResponse>


}
