/*
 * Serves TV recharge screens. It runs the top up and fetches institutions by type through the
 * injected service. The institutions result is post processed before it is returned.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TvRechargeService

class TvRechargeRepositoryImpl(
    private val service: TvRechargeService
) : TvRechargeRepository {
    override suspend fun executeTvPopUp(request: ExecuteTvTopUpRequest): BaseResponse<ExecuteTvTopUpResponse> =
        service.executeTvPopUp(request)

    /**
     * Each recent recharge is flagged in place on the service's own response object. If the
     * response or the list is null, nothing is flagged and the result still goes back.
     */
    override suspend fun getInstitutions(institutionType: String): BaseResponse<TvRechargeInstitutionsResponse> {
        val response = service.getInstitutions(institutionType)
        // Recent recharges returned here are TV subscriptions
        response.response?.lastSubscriptionsRecharges?.forEach {
            it.isPayTv = true
        }
        // A new BaseResponse is built from the four fields. Its response is the same object
        // already flagged above, so callers see the flags.
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response
        )
    }
}
