/*
 * Declares the Retrofit endpoints for token elevation: a status lookup and an elevate request that
 * returns an OtpValidateResponse. Both suspend and wrap their payload in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.model.tokenelevation.TokenElevationStatusResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TokenElevationService {
    /**
     * deviceID defaults to null, and Retrofit leaves out a null query value, so a call without
     * arguments requests the status with no deviceId.
     */
    @GET("services/token-elevation-status")
    suspend fun getTokenElevationStatus(@Query("deviceId") deviceID: String? = null): BaseResponse<TokenElevationStatusResponse>

    @POST("services/elevate-token")
    suspend fun elevateToken(@Body requestBody: ElevateTokenRequest): BaseResponse<OtpValidateResponse>
}
