/*
 * Retrofit interface whose paths are relative to the client's base URL. The four failure calls
 * POST an ErrorReport as the body and complete with no result. sendClientTerms posts the terms and
 * emits the parsed ClientTermsResponse. getMessages fetches the Messages for one service.
 */
package eu.wellevex.sdk.modules.api

import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.modules.api.model.ClientTermsResponse
import eu.wellevex.sdk.modules.api.model.Messages
import eu.wellevex.sdk.modules.api.model.errorreport.ErrorReport
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IEidApi {

    @POST("certid.failure")
    fun reportCertIDError(@Body error: ErrorReport): Completable

    @POST("smileid.failure")
    fun reportSmileIDError(@Body error: ErrorReport): Completable

    @POST("videoscan.failure")
    fun reportVideoScanError(@Body error: ErrorReport): Completable

    @POST("videoid.failure")
    fun reportVideoIDError(@Body error: ErrorReport): Completable

    @POST("video.clientTerms")
    fun sendClientTerms(@Body clientTerms: ClientTerms): Single<ClientTermsResponse>

    /**
     * The service value is put into the path, so "abc" requests "abc.sdki18n".
     */
    @GET("{service}.sdki18n")
    fun getMessages(@Path("service") service: String): Single<Messages>
}
