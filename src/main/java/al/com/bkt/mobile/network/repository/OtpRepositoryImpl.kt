/*
 * Adapts OtpService to OtpRepository for sending and validating one-time passwords across login,
 * registration, password recovery and the smart FNP flow. The plain send calls take no arguments.
 * The validation calls wrap the raw OTP string in a request object and forward it together with
 * the caller's headers.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.OtpLoginValidateRequest
import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateRequest
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.OtpService

class OtpRepositoryImpl(private val service: OtpService) : OtpRepository {
    override suspend fun sendOTP(): BaseResponse<OtpSendResponse> {
        return service.sendOTP()
    }

    override suspend fun sendOTPForRegistration(): BaseResponse<OtpSendResponse> {
        return service.sendOTPForRegistration()
    }

    /**
     * Forwards to sendOtpForRecover; the names differ.
     */
    override suspend fun sendOtpForRecoverPassword(): BaseResponse<OtpSendResponse> {
        return service.sendOtpForRecover()
    }

    /**
     * Only the OTP string goes into OtpValidateRequest; the login headers are passed separately,
     * exactly as given.
     */
    override suspend fun validateOTPForRegistration(loginHeaders: Map<String, String>, otp: String): BaseResponse<OtpValidateResponse> {
        return service.validateOTPForRegistration(
            loginHeaders, OtpValidateRequest(otp)
        )
    }

    /**
     * Login validation also binds the device id, packing otp and deviceId into
     * OtpLoginValidateRequest in that order.
     */
    override suspend fun validateOTP(loginHeaders: Map<String, String>, otp: String, deviceId: String): BaseResponse<OtpValidateResponse> {
        return service.validateOTP(loginHeaders, OtpLoginValidateRequest(otp, deviceId))
    }

    override suspend fun smartFnpSendOTP(smartFnpSendOtpRequest: SmartFnpSendOtpRequest): BaseResponse<SmartFnpSendOtpResponse> {
        return service.smartFnpSendOTP(smartFnpSendOtpRequest)
    }
}
