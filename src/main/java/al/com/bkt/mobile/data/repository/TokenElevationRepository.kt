package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.model.tokenelevation.TokenElevationStatusResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Raises the session token's level after an extra verification, and reports whether the device
 * already holds an elevated token.
 */
interface TokenElevationRepository {
    /**
     * Reply is OtpValidateResponse, the same type SmartPosRepository.authenticate returns.
     */
    suspend fun elevateToken(requestBody: ElevateTokenRequest): BaseResponse<OtpValidateResponse>
    /**
     * deviceId may be null.
     */
    suspend fun getTokenElevationStatus(deviceId: String?): BaseResponse<TokenElevationStatusResponse>
}
