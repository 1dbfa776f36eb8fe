/*
 * Retrofit endpoints for posting track events, requesting a flow trigger and reading SDK details.
 * Each method returns a Call that the caller must execute or enqueue.
 */
package co.lanralia.feedback.data.network

import co.lanralia.feedback.data.model.Event
import co.lanralia.feedback.data.model.MobileSdk
import co.lanralia.feedback.data.model.Trigger
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @Headers("Content-Type: application/json")
    @POST("{fullUrl}")
    fun getTrack(
        @Path(value = "fullUrl", encoded = true) fullUrl: String,
        @Body data: java.util.HashMap<String, Any>?): Call<Event>


    @Headers("Content-Type: application/json")
    @POST("/public/v1/mobile_sdks/code/trigger")
    fun getTrigger(
        @Query("app_id") appId: String,
        @Query("access_key") accessKey: String,
        @Query("flow_id") flowId: String?,
        @Body data: java.util.HashMap<String, Any>?
    ): Call<Trigger>

    /**
     * Sends fixed origin and referrer headers and a GET request with no body; the app id and
     * access key go in the query string.
     */
    @Headers("origin: www.google.com", "referrer: www.google.com")
    @GET("/public/v1/mobile_sdks/code/detail")
    fun getSdkDetail(@Query("app_id") appId: String, @Query("access_key") accessKey: String): Call<MobileSdk>
}
