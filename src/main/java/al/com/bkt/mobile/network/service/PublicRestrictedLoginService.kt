/*
 * Declares Retrofit suspend calls for a one-time-password step in restricted login. sendOtp posts
 * a request and gets back a RestrictedOtpResponse, and verify posts a code for one issued OTP.
 * Both take headers built by the caller and wrap the result in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.emailotp.RestrictedOtpResponse
import al.com.bkt.mobile.data.model.emailotp.SendRestrictedOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface PublicRestrictedLoginService {

    @POST("public/services/restricted-login/otps")
    suspend fun sendOtp(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: SendRestrictedOtpRequest,
    ): BaseResponse<RestrictedOtpResponse>

    /**
     * Retrofit puts otpId into the {otpId} path segment, so verify needs the id of the OTP being
     * checked as well as the headers and body.
     */
    @POST("public/services/restricted-login/otps/{otpId}/verification")
    suspend fun verify(
        @Path("otpId") otpId: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: VerifyOtpRequest,
    ): BaseResponse<VerifyOtpResponse>
}
