/*
 * Declares Retrofit calls that send and check one-time passwords for login, registration, password
 * recovery and the smart-fnp flow. The login, recovery and registration send calls post no body.
 * The two validate calls carry headers supplied by the caller plus a request body, and the whole
 * result comes back as one BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpLoginValidateRequest
import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateRequest
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface OtpService {
    @POST("services/login/otp/send")
    suspend fun sendOTP(): BaseResponse<OtpSendResponse>

    @POST("services/forgot-password/otp/send")
    suspend fun sendOtpForRecover(): BaseResponse<OtpSendResponse>

    @POST("services/register/otp/send")
    suspend fun sendOTPForRegistration(): BaseResponse<OtpSendResponse>

    /**
     * Login validation takes OtpLoginValidateRequest and registration validation takes
     * OtpValidateRequest, yet both decode into OtpValidateResponse.
     */
    @POST("services/login/otp/validate")
    suspend fun validateOTP(@HeaderMap loginHeaders: Map<String, String>, @Body request: OtpLoginValidateRequest): BaseResponse<OtpValidateResponse>

    @POST("services/register/otp/validate")
    suspend fun validateOTPForRegistration(@HeaderMap loginHeaders: Map<String, String>, @Body request: OtpValidateRequest): BaseResponse<OtpValidateResponse>

    @POST("services/smart-fnp/otp/send")
    suspend fun smartFnpSendOTP(@Body request: SmartFnpSendOtpRequest): BaseResponse<SmartFnpSendOtpResponse>
}
