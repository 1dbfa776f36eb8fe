/*
 * Declares Retrofit calls under public/services/smart-fnp for semi-authenticated login, a
 * registration-status lookup and fetching an encryption key. Each call takes a header map built by
 * the caller and returns a BaseResponse-wrapped model. These paths carry the public/ prefix,
 * unlike the register and deactivate calls in SmartFnpService.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface PublicSmartFnpService {

    @POST("public/services/smart-fnp/semi-authenticate")
    suspend fun loginWithSemiAuth(
        @HeaderMap headerMap: Map<String, String>,
        @Body request: SemiAuthRequest,
    ): BaseResponse<SemiAuthResponse>

    /**
     * Both query values are required non-null strings, and Retrofit appends them as customerNumber
     * and fnpType.
     */
    @GET("public/services/smart-fnp/registration-status")
    suspend fun checkStatus(
        @Query("customerNumber") customerNumber: String,
        @Query("fnpType") fnpType: String,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<SmartFnpStatusResponse>

    /**
     * This call takes only headers and sends no query or body.
     */
    @GET("public/services/smart-fnp/encryption-key")
    suspend fun getEncryptionKey(
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<SmartFnpEncryptionKeyResponse>

}
