/*
 * Declares two suspending calls, one that fetches offers and one that reports a click event, and
 * both take a caller-supplied header map.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.framework.BaseResponse

interface MarketingRepository {
    /**
     * clientId is nullable with no default, so callers must pass it explicitly.
     */
    suspend fun getOffers(headers: Map<String,String>,clientId:String?): BaseResponse<MarketingOffersResponse>
    suspend fun clickEvent(headers: Map<String,String>,request: MarketingClickEventRequest): BaseResponse<MarketingClickEventResponse>
}
