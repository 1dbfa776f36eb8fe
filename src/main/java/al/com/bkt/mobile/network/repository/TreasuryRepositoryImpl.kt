/*
 * Fetches the treasury data by making one call to the injected service and returning its
 * BaseResponse as is.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.dashboard.TreasuryResponse
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.TreasuryService

class TreasuryRepositoryImpl(
    private val service: TreasuryService
) : TreasuryRepository {
    override suspend fun getTreasures(): BaseResponse<TreasuryResponse>  =
        service.getTreasures()
}
