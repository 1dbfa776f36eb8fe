/*
 * Declares one Retrofit endpoint that fetches treasures under the deposits path, wrapped in
 * BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.TreasuryResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

interface TreasuryService {

    @GET("services/deposits/treasures")
    suspend fun getTreasures(): BaseResponse<TreasuryResponse>
}
