/*
 * Declares suspend OTP operations for login, registration, password recovery and a separate smart
 * send flow. The send calls take no arguments except smartFnpSendOTP, while the validations take
 * caller-built login headers and the code.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.framework.BaseResponse

interface OtpRepository {
    suspend fun sendOTP(): BaseResponse<OtpSendResponse>

    /**
     * Login validation also takes a deviceId, which the registration variant does not.
     */
    suspend fun validateOTP(
        loginHeaders: Map<String, String>,
        otp: String,
        deviceId: String
    ): BaseResponse<OtpValidateResponse>


    suspend fun sendOTPForRegistration(): BaseResponse<OtpSendResponse>

    suspend fun validateOTPForRegistration(
        loginHeaders: Map<String, String>,
        otp: String
    ): BaseResponse<OtpValidateResponse>

    suspend fun sendOtpForRecoverPassword(): BaseResponse<OtpSendResponse>

    suspend fun smartFnpSendOTP(smartFnpSendOtpRequest: SmartFnpSendOtpRequest): BaseResponse<SmartFnpSendOtpResponse>

}
