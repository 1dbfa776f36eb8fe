/*
 * Declares one public call that fetches a named third-party key for a device type, with headers
 * supplied by the caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ThirdPartyKeysService {

    /**
     * A null keyName leaves keyName out of the query entirely.
     */
    @GET("public/services/third-party/keys")
    suspend fun getKey(
        @Query("keyName") keyName: String?,
        @Query("deviceType") deviceType: String,
        @HeaderMap loginHeaders: Map<String, String>
    ): BaseResponse<ThirdPartyKeys>
}
