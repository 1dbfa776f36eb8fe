/*
 * Three suspending lookups that return results in BaseResponse; unlike several repositories here,
 * none of their return types is nullable.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Lookups shared across features.
 */
interface CommonRepository {
    /**
     * Takes the device type and the application version as strings.
     */
    suspend fun checkForceUpdate(
        deviceType: String,
        applicationVersion: String
    ): BaseResponse<ForceUpdate>

    suspend fun isFestiveDate(timeStamp: String): BaseResponse<FestiveDateResponse>

    suspend fun getCities(): BaseResponse<CitiesResponse>
}
