/*
 * Passes soft OTP operations straight through to SoftOtpService: activation, deactivation,
 * allocation, validation, approving an e-banking login and logging in with semi-auth. Each method
 * forwards its request, plus headers where it takes them, by named argument and returns the
 * service's BaseResponse unchanged. No state is kept between calls, so nothing here enforces an
 * order such as allocating before activating.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.softotp.ApproveLoginRequest
import al.com.bkt.mobile.data.model.softotp.ApproveLoginResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpValidateResponse
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SoftOtpService

class SoftOtpRepositoryImpl(private val service: SoftOtpService) :
    SoftOtpRepository {
    override suspend fun activate(request: SoftOtpActivateRequest): BaseResponse<SoftOtpActivateResponse> {
        return service.activate(request = request)
    }

    override suspend fun deactivate(request: SoftOtpDeactivateRequest): BaseResponse<SoftOtpDeactivateResponse> {
        return service.deactivate(request = request)
    }

    /**
     * The headers map is forwarded as given; nothing is added to or removed from it here.
     */
    override suspend fun approveEbankingLogin(
        headers: Map<String, String>,
        request: ApproveLoginRequest
    ): BaseResponse<ApproveLoginResponse> {
        return service.approveEbankingLogin(
            headers = headers,
            request = request
        )
    }

    /**
     * Same header handling as approveEbankingLogin, but for the semi-authenticated login request.
     */
    override suspend fun loginWithSemiAuth(
        headers: Map<String, String>,
        request: SoftOtpSemiAuthRequest
    ): BaseResponse<SoftOtpSemiAuthResponse> {
        return service.loginWithSemiAuth(
            headers = headers,
            request = request
        )
    }

    override suspend fun allocate(request: SoftOtpAllocateRequest): BaseResponse<SoftOtpAllocateResponse> {
        return service.allocate(request = request)
    }

    /**
     * The caller's loginHeaders map goes to the service's loginHeaders parameter by name, together
     * with the validation request.
     */
    override suspend fun validate(
        loginHeaders: Map<String, String>,
        request: SoftOtpValidateRequest
    ): BaseResponse<SoftOtpValidateResponse> {
        return service.validate(loginHeaders = loginHeaders,request = request)
    }
}
