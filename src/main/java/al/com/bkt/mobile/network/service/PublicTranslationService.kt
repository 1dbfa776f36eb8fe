/*
 * Fetches language translation data from a public endpoint and wraps it in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.translation.TranslationResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PublicTranslationService {

    /**
     * When threshold is null, Retrofit leaves the query parameter out, so the request carries only
     * the headers.
     */
    @GET("public/services/language/translations")
    suspend fun getLanguageData(
        @Query("threshold") threshold: String?,
        @HeaderMap headers: Map<String, String>,
    ): BaseResponse<TranslationResponse>

}
