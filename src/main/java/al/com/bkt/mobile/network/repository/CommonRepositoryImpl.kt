/*
 * Forwards app-wide lookups to CommonService and returns each BaseResponse as is, keeping no
 * state. The lookups are a force-update check, the city list and a festive-date query.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.festive.FestiveDateResponse
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.profile.CitiesResponse
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CommonService

class CommonRepositoryImpl(
    private val service: CommonService,
) : CommonRepository {

    /**
     * Device type and application version reach the service in that order, both as plain strings.
     */
    override suspend fun checkForceUpdate(
        deviceType: String,
        applicationVersion: String
    ): BaseResponse<ForceUpdate> =
        service.checkForceUpdate(
            deviceType,
            applicationVersion
        )


    override suspend fun getCities(): BaseResponse<CitiesResponse> =
        service.getCities()

    override suspend fun isFestiveDate(timeStamp: String): BaseResponse<FestiveDateResponse> =
        service.isFestiveDate(timeStamp)

}
