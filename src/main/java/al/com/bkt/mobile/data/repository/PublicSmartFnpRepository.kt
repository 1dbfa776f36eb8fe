/*
 * Declares suspend calls for the smart FNP flow: a status check by customer number and FNP type,
 * fetching an encryption key, and a semi-authenticated login. All three need caller-supplied
 * headers, and each result comes wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PublicSmartFnpRepository {
    suspend fun check(customerNumber: String, fnpType: String, headers: Map<String, String>): BaseResponse<SmartFnpStatusResponse>
    suspend fun getEncryptionKey(headers: Map<String, String>): BaseResponse<SmartFnpEncryptionKeyResponse>
    suspend fun loginWithSemiAuth(headerMap: Map<String, String>, request: SemiAuthRequest): BaseResponse<SemiAuthResponse>
}
