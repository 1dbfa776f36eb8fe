/*
 * Declares the Retrofit endpoints for TV top-ups on the mobile-recharge paths. The institution
 * list is filtered by institutionType, and execution posts the top-up request body.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.payment.tvrecharge.TvRechargeInstitutionsResponse
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpRequest
import al.com.bkt.mobile.data.model.paytv.ExecuteTvTopUpResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TvRechargeService {
    /**
     * institutionType is non-null, so the query parameter is always sent.
     */
    @GET("services/mobile-recharge/institutions")
    suspend fun getInstitutions(
        @Query("institutionType") institutionType: String
    ): BaseResponse<TvRechargeInstitutionsResponse>

    @POST("services/mobile-recharge")
    suspend fun executeTvPopUp(
        @Body requestBody: ExecuteTvTopUpRequest
    ): BaseResponse<ExecuteTvTopUpResponse>
}
