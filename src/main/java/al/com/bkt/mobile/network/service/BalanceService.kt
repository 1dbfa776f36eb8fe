/*
 * Declares one Retrofit GET that returns account balances wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.BalanceResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

interface BalanceService {
    @GET("services/accounts/balance")
    suspend fun getBalances(): BaseResponse<BalanceResponse>
}
