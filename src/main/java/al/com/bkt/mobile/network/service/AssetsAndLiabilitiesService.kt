/*
 * Declares two parameterless Retrofit GET calls that return asset and liability totals, each
 * wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

interface AssetsAndLiabilitiesService {

    @GET("services/assets/total")
    suspend fun getAssets(): BaseResponse<AssetsResponse>

    @GET("services/liabilities/total")
    suspend fun getLiabilities(): BaseResponse<LiabilitiesResponse>
}
