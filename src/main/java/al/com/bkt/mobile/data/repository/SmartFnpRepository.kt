package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Smart FNP device registration for a logged-in customer; the public status and key calls are in
 * PublicSmartFnpRepository.
 */
interface SmartFnpRepository {
    suspend fun deactivate(smartFnpDeactivateRequest: SmartFnpDeactivateRequest): BaseResponse<SmartFnpDeactivateResponse>
    /**
     * Only register and deactivate are here, so this interface alone cannot tell whether a device
     * is already registered.
     */
    suspend fun register(smartFnpRegisterRequest: SmartFnpRegisterRequest): BaseResponse<SmartFnpRegisterResponse>
}
