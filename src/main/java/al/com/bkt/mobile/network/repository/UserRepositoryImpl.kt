/*
 * Handles password and session actions for the user through the injected service. For the password
 * methods, it builds the request body from plain strings before calling the service; logout has no
 * body. Each method returns the service's BaseResponse unchanged. The class keeps no state, and
 * callers must sequence steps such as checking or validating before changing.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.UserService

class UserRepositoryImpl(
    private val service: UserService
) : UserRepository {

    /**
     * The three strings fill the request in the order current, new, confirmation, matching this
     * method's parameters.
     */
    override suspend fun changeExpiredPassword(currentPassword: String, newPassword: String, passwordConfirmation: String): BaseResponse<ChangeExpiredPasswordResponse> =
        service.changeExpiredPassword(ChangeExpiredPasswordRequest(currentPassword, newPassword, passwordConfirmation))

    /**
     * A null type is placed in the request as is.
     */
    override suspend fun changePassword(
        password: String,
        type: String?
    ): BaseResponse<ChangePasswordResponse> =
        service.changePassword(ChangePasswordRequest(password, type))

    /**
     * The check returns the same response model as the validate call below.
     */
    override suspend fun checkPassword(password: String): BaseResponse<ValidatePasswordResponse> =
        service.checkPassword(CheckPasswordRequest(password))

    override suspend fun logout(): BaseResponse<LogoutResponse> =
        service.logout()

    /**
     * Only the password is set by name. Any other request fields keep their defaults.
     */
    override suspend fun registerUser(password: String): BaseResponse<RegisterUserResponse> =
        service.registerUser(RegisterUserRequest(password = password))

    /**
     * The same password fills both the named first argument and the positional second argument of
     * the request.
     */
    override suspend fun validatePassword(password: String): BaseResponse<ValidatePasswordResponse> =
        service.validatePassword(ValidatePasswordRequest(password = password, password))
}
