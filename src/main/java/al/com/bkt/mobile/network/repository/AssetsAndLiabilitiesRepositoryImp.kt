/*
 * Implements AssetsAndLiabilitiesRepository by returning AssetsAndLiabilitiesService results
 * directly; neither fetch takes arguments, and they share no state.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.network.service.AssetsAndLiabilitiesService

class AssetsAndLiabilitiesRepositoryImp(
    private val service: AssetsAndLiabilitiesService
) : AssetsAndLiabilitiesRepository {
    override suspend fun getAssets() = service.getAssets()

    override suspend fun getLiabilities() = service.getLiabilities()
}
