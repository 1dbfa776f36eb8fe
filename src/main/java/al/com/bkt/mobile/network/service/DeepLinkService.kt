/*
 * Declares Retrofit calls for deep links: look up the login type for a link id, run an action at a
 * URL given at call time, and fetch a communication template either before login, with
 * caller-supplied headers, or after login.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.deeplink.LoginTypeResponse
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.SuccessExecuteResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DeepLinkService {
    /**
     * referenceId fills {id} in the path, and Retrofit percent-encodes it.
     */
    @GET("public/services/deeplink/{id}/login-type")
    suspend fun getLoginType(
        @Path("id") referenceId: String
    ): BaseResponse<LoginTypeResponse>

    @POST
    suspend fun execute(
        @Url url: String,
        @Body body: HashMap<String, Any>,
    ): BaseResponse<SuccessExecuteResponse>

    /**
     * The pre-login and post-login template calls differ only in the public prefix and the header
     * map.
     */
    @GET("public/services/deeplink/communications")
    suspend fun getPreLoginTemplate(
        @HeaderMap loginHeaders: Map<String, String>,
        @Query("id") id: String
    ): BaseResponse<PreLoginTemplateResponse>

    @GET("services/deeplink/communications")
    suspend fun getPostLoginTemplate(
        @Query("id") id: String
    ): BaseResponse<PostLoginTemplateResponse>
}
