/*
 * Forwards marketing offer lookups and click-event reports to MarketingService, passing the
 * caller's headers and arguments by name and returning its responses unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.marketing.MarketingClickEventRequest
import al.com.bkt.mobile.data.model.marketing.MarketingClickEventResponse
import al.com.bkt.mobile.data.model.marketing.MarketingOffersResponse
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MarketingService

class MarketingRepositoryImp(
    private val marketingService: MarketingService
): MarketingRepository {

    override suspend fun clickEvent(
        headers: Map<String, String>,
        request: MarketingClickEventRequest
    ): BaseResponse<MarketingClickEventResponse> = marketingService.clickEvent(
        headers = headers,
        request = request)

    /**
     * The client id may be null, and it is handed to the service as null without any substitution.
     */
    override suspend fun getOffers(
        headers: Map<String, String>,
        clientId: String?
    ): BaseResponse<MarketingOffersResponse> = marketingService.getOffers(
        headers = headers,
        clientId = clientId)

}
