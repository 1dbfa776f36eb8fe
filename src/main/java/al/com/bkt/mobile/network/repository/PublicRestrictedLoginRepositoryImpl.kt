/*
 * Routes the restricted-login OTP flow through PublicRestrictedLoginService. sendOtp requests a
 * code and verifyOtp checks one against an otpId. Both take a caller-built header map and return
 * the service response untouched.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.emailotp.RestrictedOtpResponse
import al.com.bkt.mobile.data.model.emailotp.SendRestrictedOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpResponse
import al.com.bkt.mobile.data.repository.PublicRestrictedLoginRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicRestrictedLoginService

/**
 * Implementation of PublicRestrictedLoginRepository using PublicRestrictedLoginService.
 */
class PublicRestrictedLoginRepositoryImpl(
    private val service: PublicRestrictedLoginService,
) : PublicRestrictedLoginRepository {

    /**
     * Headers come before the request in the service's order.
     */
    override suspend fun sendOtp(
        headerMap: Map<String, String>,
        request: SendRestrictedOtpRequest
    ): BaseResponse<RestrictedOtpResponse> =
        service.sendOtp(headerMap, request)

    /**
     * Calls the service's verify method, forwarding otpId first, then the headers and the request.
     * The otpId comes from the caller and is not checked here.
     */
    override suspend fun verifyOtp(
        otpId: String,
        headerMap: Map<String, String>,
        request: VerifyOtpRequest
    ): BaseResponse<VerifyOtpResponse> =
        service.verify(otpId, headerMap, request)
}
