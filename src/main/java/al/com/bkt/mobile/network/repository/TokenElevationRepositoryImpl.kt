/*
 * Forwards token elevation requests and status lookups to TokenElevationService without changing
 * arguments or results.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.tokenelevation.ElevateTokenRequest
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.network.service.TokenElevationService

class TokenElevationRepositoryImpl(private val tokenElevationService: TokenElevationService) :
    TokenElevationRepository {

    /**
     * Both return types are inferred from the service, so they must stay compatible with the
     * interface's declarations.
     */
    override suspend fun elevateToken(requestBody: ElevateTokenRequest) = tokenElevationService.elevateToken(requestBody)
    override suspend fun getTokenElevationStatus(deviceId: String?) = tokenElevationService.getTokenElevationStatus(deviceId)
}
