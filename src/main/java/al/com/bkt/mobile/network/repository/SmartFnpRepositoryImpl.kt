/*
 * Implements SmartFnpRepository by forwarding register and deactivate requests unchanged to
 * SmartFnpService and returning its BaseResponse as it is. The class holds no state beyond the
 * service reference, so the two calls are independent and their order is left to the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SmartFnpService

class SmartFnpRepositoryImpl(
    private val service: SmartFnpService
) : SmartFnpRepository {

    override suspend fun deactivate(
        smartFnpDeactivateRequest: SmartFnpDeactivateRequest
    ): BaseResponse<SmartFnpDeactivateResponse> {
        return service.deactivate(smartFnpDeactivateRequest)
    }

    override suspend fun register(
        smartFnpRegisterRequest: SmartFnpRegisterRequest
    ): BaseResponse<SmartFnpRegisterResponse> {
        return service.register(smartFnpRegisterRequest)
    }
}
