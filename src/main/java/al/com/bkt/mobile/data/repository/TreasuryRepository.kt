/*
 * Declares a single suspending call that fetches treasury data wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.TreasuryResponse
import al.com.bkt.mobile.framework.BaseResponse

interface TreasuryRepository {
    suspend fun getTreasures(): BaseResponse<TreasuryResponse>
}
