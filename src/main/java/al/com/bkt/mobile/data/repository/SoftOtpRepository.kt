/*
 * Each soft token call is a suspend function with a BaseResponse-wrapped reply and its own request
 * and response pair. Three of them, approveEbankingLogin, loginWithSemiAuth and validate, take a
 * header map next to the request body, while allocate, activate and deactivate take the body
 * alone.
 */
package al.com.bkt.mobile.data.repository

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
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Soft token lifecycle (allocate, activate, deactivate) and the logins it signs.
 */
interface SoftOtpRepository {
    suspend fun activate(request: SoftOtpActivateRequest): BaseResponse<SoftOtpActivateResponse>
    suspend fun deactivate(request: SoftOtpDeactivateRequest): BaseResponse<SoftOtpDeactivateResponse>
    suspend fun approveEbankingLogin(headers: Map<String, String>, request: ApproveLoginRequest): BaseResponse<ApproveLoginResponse>
    /**
     * Returns SoftOtpSemiAuthResponse, its own type, not the OtpValidateResponse that the login
     * calls of SmartPosRepository and TokenElevationRepository return.
     */
    suspend fun loginWithSemiAuth(headers: Map<String, String>, request: SoftOtpSemiAuthRequest): BaseResponse<SoftOtpSemiAuthResponse>
    suspend fun allocate(request: SoftOtpAllocateRequest): BaseResponse<SoftOtpAllocateResponse>
    /**
     * The headers parameter is named loginHeaders here, the same Map<String, String> shape that
     * SmartPosRepository.authenticate takes.
     */
    suspend fun validate(loginHeaders: Map<String, String>, request: SoftOtpValidateRequest): BaseResponse<SoftOtpValidateResponse>
}
