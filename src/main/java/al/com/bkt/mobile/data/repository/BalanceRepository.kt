/*
 * Declares one suspending call that returns balances wrapped in a BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.framework.BaseResponse

interface BalanceRepository {

    suspend fun getBalances(): BaseResponse<BalanceResponse>
}
