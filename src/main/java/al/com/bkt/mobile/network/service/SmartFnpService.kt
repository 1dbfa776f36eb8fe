/*
 * Registers and deactivates smart-fnp through the services/smart-fnp paths. Each call posts a
 * request body and gets its own BaseResponse-wrapped result, and neither takes a header map,
 * unlike the calls in PublicSmartFnpService.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SmartFnpService {

    @POST("services/smart-fnp/register")
    suspend fun register(
        @Body request: SmartFnpRegisterRequest,
    ): BaseResponse<SmartFnpRegisterResponse>

    @POST("services/smart-fnp/deactivate")
    suspend fun deactivate(
        @Body request: SmartFnpDeactivateRequest,
    ): BaseResponse<SmartFnpDeactivateResponse>

}
