/*
 * Declares Retrofit calls that fetch terms-and-conditions documents in four ways: by name, by
 * type, by type on the public path with caller headers, or as an overdraft document built from
 * given figures. All four return the same DocumentResponse wrapper.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.document.DocumentResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface DocumentService {

    @GET("services/terms-and-conditions")
    suspend fun getDocument(
        @Query("name") fileName: String,
    ): BaseResponse<DocumentResponse>

    @GET("services/terms-and-conditions/with-type")
    suspend fun getDocumentWithType(
        @Query("type") type: String,
    ): BaseResponse<DocumentResponse>

    /**
     * Public variant of getDocumentWithType; each entry of headers is added as a request header.
     */
    @GET("public/services/terms-and-conditions/with-type")
    suspend fun getDocumentWithTypeForPublic(
        @Query("type") type: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<DocumentResponse>

    /**
     * amount is sent in its Double toString form, while rate and date go out as preformatted
     * strings.
     */
    @GET("services/terms-and-conditions/overdraft")
    suspend fun getOverdraftDocument(
        @Query("amount") amount: Double,
        @Query("effectiveInterestRate") rate: String,
        @Query("date") date: String,
    ): BaseResponse<DocumentResponse>
}
