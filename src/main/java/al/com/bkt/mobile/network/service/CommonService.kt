/*
 * Declares app-wide suspend lookups: the city list, whether a given timestamp is a festive date,
 * and the forced update check.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface CommonService {
    @GET("services/cities")
    suspend fun getCities(): BaseResponse<CitiesResponse>

    @GET("services/festivity")
    suspend fun isFestiveDate(
        @Query("timestamp") timestamp: String,
    ): BaseResponse<FestiveDateResponse>

    /**
     * This path starts with public/, unlike the other paths here. The device type and application
     * version are both required and sent exactly as given.
     */
    @GET("public/services/updates")
    suspend fun checkForceUpdate(
        @Query("deviceType")
        deviceType: String,
        @Query("applicationVersion")
        applicationVersion: String,
    ): BaseResponse<ForceUpdate>
}
