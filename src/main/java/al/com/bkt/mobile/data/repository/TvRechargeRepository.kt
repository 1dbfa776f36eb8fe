/*
 * Declares the suspending contract for TV recharge: looking up institutions, then executing a
 * top-up, each wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TvRechargeRepository {
    /**
     * The institutionType string is passed through as the only filter.
     */
    suspend fun getInstitutions(institutionType: String): BaseResponse<TvRechargeInstitutionsResponse>
    suspend fun executeTvPopUp(request: ExecuteTvTopUpRequest): BaseResponse<ExecuteTvTopUpResponse>
}
