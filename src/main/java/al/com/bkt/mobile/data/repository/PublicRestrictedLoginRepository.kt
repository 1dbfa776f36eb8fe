/*
 * Declares suspend calls to send a restricted one-time password and to verify it, both with caller
 * headers. verifyOtp also takes a separate otpId, passed apart from its request body.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.emailotp.RestrictedOtpResponse
import al.com.bkt.mobile.data.model.emailotp.SendRestrictedOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicRestrictedLoginRepository {
    suspend fun sendOtp(headerMap: Map<String, String>, request: SendRestrictedOtpRequest): BaseResponse<RestrictedOtpResponse>
    suspend fun verifyOtp(otpId: String, headerMap: Map<String, String>, request: VerifyOtpRequest): BaseResponse<VerifyOtpResponse>
}
