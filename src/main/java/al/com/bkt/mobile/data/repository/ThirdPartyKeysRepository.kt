package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Public lookup of third-party keys (client id and secret, Countly settings) by name and device
 * type; a null keyName asks for every key.
 */
interface ThirdPartyKeysRepository {
    /**
     * deviceType is required even when keyName is null; headers come from the caller.
     */
    suspend fun getKey(keyName: String?, deviceType: String, headers: Map<String, String>): BaseResponse<ThirdPartyKeys>
}
