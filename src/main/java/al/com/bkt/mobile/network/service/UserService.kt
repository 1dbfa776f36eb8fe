/*
 * Declares Retrofit endpoints for account registration, password checks and changes, and logout.
 * Retrofit generates the implementation; each suspend call sends its request object as the POST
 * body and returns the reply wrapped in BaseResponse. Paths have no leading slash, so they resolve
 * against the base URL.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordRequest
import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordRequest
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.CheckPasswordRequest
import al.com.bkt.mobile.data.model.login.RegisterUserRequest
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.login.ValidatePasswordRequest
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {

    @POST("services/users")
    suspend fun registerUser(@Body request: RegisterUserRequest): BaseResponse<RegisterUserResponse>

    /**
     * Shares the ValidatePasswordResponse reply type with validatePassword; only the path and
     * request type differ.
     */
    @POST("services/users/password/check")
    suspend fun checkPassword(@Body request: CheckPasswordRequest): BaseResponse<ValidatePasswordResponse>

    @POST("services/users/password/validate")
    suspend fun validatePassword(@Body request: ValidatePasswordRequest):
            BaseResponse<ValidatePasswordResponse>

    @POST("services/users/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest):
            BaseResponse<ChangePasswordResponse>

    /**
     * Expired passwords use their own path and request type, separate from the normal change call.
     */
    @POST("services/users/password/change-expired")
    suspend fun changeExpiredPassword(@Body request: ChangeExpiredPasswordRequest):
            BaseResponse<ChangeExpiredPasswordResponse>

    /**
     * Sends a POST with no body.
     */
    @POST("services/logout")
    suspend fun logout(): BaseResponse<LogoutResponse>

}
