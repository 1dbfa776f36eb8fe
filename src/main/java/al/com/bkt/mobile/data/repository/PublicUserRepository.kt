/*
 * Declares suspend calls to read a customer's password recovery status and to validate an old
 * password. validateOldPassword takes a MutableMap of headers while the other call takes a
 * read-only Map. Only that call's implementation could therefore change the caller's map.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateRequest
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateResult
import al.com.bkt.mobile.framework.BaseResponse

interface PublicUserRepository {
    suspend fun getRecoverPasswordStatus(loginHeaders: Map<String,String>, customerNumber: String): BaseResponse<RecoverPasswordStatusResponse>
    suspend fun validateOldPassword(request: OldPassValidateRequest, headers: MutableMap<String, String>): BaseResponse<OldPassValidateResult>
}
