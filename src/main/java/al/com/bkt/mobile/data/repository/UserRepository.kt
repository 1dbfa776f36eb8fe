/*
 * Declares the suspending contract for user credentials: registration, password validation and
 * checking, password changes including expired ones, and logout. Each result is wrapped in a
 * BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.ChangeExpiredPasswordResponse
import al.com.bkt.mobile.data.model.login.ChangePasswordResponse
import al.com.bkt.mobile.data.model.login.RegisterUserResponse
import al.com.bkt.mobile.data.model.login.ValidatePasswordResponse
import al.com.bkt.mobile.data.model.profile.LogoutResponse
import al.com.bkt.mobile.framework.BaseResponse

interface UserRepository {
    suspend fun registerUser(password: String): BaseResponse<RegisterUserResponse>
    suspend fun validatePassword(password: String): BaseResponse<ValidatePasswordResponse>
    /**
     * The type parameter defaults to null, so callers may omit it.
     */
    suspend fun changePassword(password: String, type:String? = null): BaseResponse<ChangePasswordResponse>
    suspend fun checkPassword(password: String): BaseResponse<ValidatePasswordResponse>
    suspend fun logout(): BaseResponse<LogoutResponse>

    /**
     * Current, new and confirmation passwords are sent as separate strings, and nothing in this
     * interface requires the new password and its confirmation to match.
     */
    suspend fun changeExpiredPassword(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String
    ): BaseResponse<ChangeExpiredPasswordResponse>
}
