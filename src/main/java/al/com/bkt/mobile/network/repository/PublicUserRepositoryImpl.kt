/*
 * Wraps PublicUserService for password recovery. It passes the recovery-status call straight
 * through and rebuilds the old-password validation response with null-free fields. Callers of
 * validateOldPassword therefore get plain values, or a null response when the service returns no
 * body.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateRequest
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateResult
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicUserService

/**
 * Implementation of PublicUserRepository using PublicUserService.
 */
class PublicUserRepositoryImpl(
    private val service: PublicUserService,
) : PublicUserRepository {

    /**
     * Headers first, then the customer number, as the service expects.
     */
    override suspend fun getRecoverPasswordStatus(
        loginHeaders: Map<String, String>,
        customerNumber: String
    ): BaseResponse<RecoverPasswordStatusResponse> =
        service.getRecoverPasswordStatus(loginHeaders, customerNumber)

    /**
     * headers is typed as a MutableMap, but it is only forwarded and is not changed here.
     */
    override suspend fun validateOldPassword(
        request: OldPassValidateRequest,
        headers: MutableMap<String, String>
    ): BaseResponse<OldPassValidateResult> {
        // A failure thrown by the service propagates, since there is no catch.
        val response = service.validateOldPassword(request, headers)
        // responseCode, responseMessage and responseType are copied over verbatim. Only the inner
        // payload is rebuilt.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.let {
                // Null fields become defaults: booleans become false, access_token becomes an
                // empty string and expires_in goes through orZero. For example, a body with
                // validPassword null and blocked true yields validPassword false and blocked true.
                OldPassValidateResult(
                    validPassword = it.validPassword ?: false,
                    access_token = it.access_token.orEmpty(),
                    expires_in = it.expires_in.orZero(),
                    authenticated = it.authenticated ?: false,
                    blocked = it.blocked ?: false,
                    unblockable = it.unblockable ?: false,
                    password_expired = it.password_expired ?: false,
                )
            }
        )
    }

}
