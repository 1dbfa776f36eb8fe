/*
 * Fetches a named third-party key for a device type through ThirdPartyKeysService, passing the
 * caller's headers and returning the service response unchanged.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ThirdPartyKeysService

class ThirdPartyKeysRepositoryImpl(
    private val thirdPartyKeysService: ThirdPartyKeysService
) : ThirdPartyKeysRepository {

    /**
     * keyName may be null and is forwarded without a default.
     */
    override suspend fun getKey(
        keyName: String?,
        deviceType: String,
        headers: Map<String, String>
    ): BaseResponse<ThirdPartyKeys> {
        return thirdPartyKeysService.getKey(keyName, deviceType, headers)
    }
}
