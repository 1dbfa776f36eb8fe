/*
 * Declares two public marketing calls, one fetching offers and one reporting a click. Both take
 * caller-built headers.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketingService {

    /**
     * clientId is sent as clientIdentifier, and Retrofit leaves it out when null, for example for
     * a caller with no identifier.
     */
    @GET("public/services/marketing/offers")
    suspend fun getOffers(
        @HeaderMap headers: Map<String, String>,
        @Query("clientIdentifier") clientId: String?
    ): BaseResponse<MarketingOffersResponse>

    @POST("public/services/marketing/offers/click-event")
    suspend fun clickEvent(
        @HeaderMap headers: Map<String, String>,
        @Body request: MarketingClickEventRequest
    ): BaseResponse<MarketingClickEventResponse>
}
