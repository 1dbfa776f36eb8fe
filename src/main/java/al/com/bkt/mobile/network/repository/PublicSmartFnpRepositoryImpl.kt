/*
 * Passes status checks, encryption-key retrieval and semi-authenticated login through to
 * PublicSmartFnpService, with caller-supplied headers on every call. Responses come back
 * unchanged, and no state is kept besides the service reference.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PublicSmartFnpService

/**
 * Implementation of PublicSmartFnpRepository using PublicSmartFnpService.
 *
 * Each method maps directly to a service call.
 */
class PublicSmartFnpRepositoryImpl(
    private val service: PublicSmartFnpService,
) : PublicSmartFnpRepository {

    /**
     * Named arguments map headers onto the service's headers parameter.
     */
    override suspend fun check(
        customerNumber: String,
        fnpType: String,
        headers: Map<String, String>,
    ): BaseResponse<SmartFnpStatusResponse> =
        service.checkStatus(customerNumber = customerNumber, fnpType = fnpType, headers = headers)

    /**
     * The headers are forwarded positionally and the key response is returned unmodified.
     */
    override suspend fun getEncryptionKey(headers: Map<String, String>): BaseResponse<SmartFnpEncryptionKeyResponse> =
        service.getEncryptionKey(headers)

    /**
     * The header map and the request are forwarded in the same order they are received.
     */
    override suspend fun loginWithSemiAuth(
        headerMap: Map<String, String>,
        request: SemiAuthRequest,
    ): BaseResponse<SemiAuthResponse> =
        service.loginWithSemiAuth(headerMap, request)
}
