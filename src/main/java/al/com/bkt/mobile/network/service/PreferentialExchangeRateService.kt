/*
 * Declares the Retrofit calls for preferential exchange rates: listing rates, fetching one by id,
 * validating an amount or a modified amount, sending for approval, rejection validation, user
 * rejection, and execution with modification. All are suspend calls returning BaseResponse; the
 * two reads are GET, and every action is a POST with a JSON body. Paths are relative and resolve
 * against the base URL of the Retrofit instance that builds the interface.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.ExecuteWithModificationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRateResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRatesResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialRejectionValidationResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialSendForApprovalResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialUserRejectionResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountRequest
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateModifyAmountRequest
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PreferentialExchangeRateService {
    @GET("services/preferential-rates")
    suspend fun getRates(): BaseResponse<PreferentialRatesResponse>

    /**
     * Retrofit substitutes the id into the path and URL-encodes it, so the id "12" calls
     * services/preferential-rates/12.
     */
    @GET("services/preferential-rates/{id}")
    suspend fun getRate(@Path("id") id: String): BaseResponse<PreferentialRateResponse>

    @POST("services/preferential-rates/validate-amount")
    suspend fun validateAmount(@Body requestBody: PreferentialValidateAmountRequest): BaseResponse<PreferentialValidateAmountResponse>

    /**
     * Takes its own request type but returns the same PreferentialValidateAmountResponse as
     * validateAmount, so a change to that response model affects both validations.
     */
    @POST("services/preferential-rates/validate-modify-amount")
    suspend fun validateModifyAmount(@Body requestBody: PreferentialValidateModifyAmountRequest): BaseResponse<PreferentialValidateAmountResponse>

    @POST("services/preferential-rates/send-for-approval")
    suspend fun sendForApproval(@Body requestBody: PreferentialSendForApprovalRequest): BaseResponse<PreferentialSendForApprovalResponse>

    /**
     * Shares PreferentialRejectionValidationRequest with userRejection, so one request object can
     * serve both calls, and a change to that type reaches both.
     */
    @POST("services/preferential-rates/user-rejection-validation")
    suspend fun rejectionValidation(@Body requestBody: PreferentialRejectionValidationRequest): BaseResponse<PreferentialRejectionValidationResponse>

    /**
     * Differs from rejectionValidation only in path and response type; the body type is the same.
     */
    @POST("services/preferential-rates/user-rejection")
    suspend fun userRejection(@Body requestBody: PreferentialRejectionValidationRequest): BaseResponse<PreferentialUserRejectionResponse>

    @POST("services/preferential-rates/execution-with-modification")
    suspend fun executionWithMoficiation(@Body requestBody: ExecuteWithModificationRequest): BaseResponse<ExecuteWithModificationResponse>
}
