/*
 * Retrofit endpoints for a speed test, both suspend functions: a GET whose size fills the path and
 * returns a Bandwidth, and a multipart POST upload.
 */
package eu.wellevex.sdk.discriminator.api

import eu.wellevex.sdk.discriminator.api.model.Bandwidth
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DiscriminatorApi {

    @GET("video/speedtest_download/{size}")
    suspend fun testDownload(@Path("size") size: Float): Bandwidth

    @POST("video/speedtest_upload")
    @Multipart
    suspend fun testUpload(@Part payload: MultipartBody.Part)

}
