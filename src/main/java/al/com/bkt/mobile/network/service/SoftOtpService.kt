/*
 * Declares the soft OTP calls: activating, allocating, deactivating and validating a soft token,
 * approving an e-banking login, and semi-authenticating. All of them are POSTs that carry a
 * request object as the body. The last three take a header map built by the caller. Only
 * approve-login and semi-authenticate sit under public/ paths.
 */
package al.com.bkt.mobile.network.service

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

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The three calls that take a header map get no headers from this interface beyond the entries in
 * that map, so callers must pass complete maps.
 */
interface SoftOtpService {

    @POST("services/soft-otp/activate")
    suspend fun activate(
        @Body request: SoftOtpActivateRequest
    ): BaseResponse<SoftOtpActivateResponse>

    @POST("services/soft-otp/allocate")
    suspend fun allocate(
        @Body request: SoftOtpAllocateRequest
    ): BaseResponse<SoftOtpAllocateResponse>

    @POST("services/soft-otp/deactivate")
    suspend fun deactivate(
        @Body request: SoftOtpDeactivateRequest
    ): BaseResponse<SoftOtpDeactivateResponse>

    /**
     * validate is the only call under the non-public services/soft-otp path that takes a header
     * map, so its login headers must be assembled by the caller for each request.
     */
    @POST("services/soft-otp/validate")
    suspend fun validate(
        @HeaderMap loginHeaders: Map<String, String>,
        @Body request: SoftOtpValidateRequest
    ): BaseResponse<SoftOtpValidateResponse>


    /**
     * Sits under public/services rather than services, as loginWithSemiAuth does, so its path
     * differs from the other soft-otp calls by that prefix.
     */
    @POST("public/services/soft-otp/approve-login")
    suspend fun approveEbankingLogin(
        @HeaderMap headers: Map<String, String>,
        @Body request: ApproveLoginRequest
    ): BaseResponse<ApproveLoginResponse>

    @POST("public/services/soft-otp/semi-authenticate")
    suspend fun loginWithSemiAuth(
        @HeaderMap headers: Map<String, String>,
        @Body request: SoftOtpSemiAuthRequest
    ): BaseResponse<SoftOtpSemiAuthResponse>

}
