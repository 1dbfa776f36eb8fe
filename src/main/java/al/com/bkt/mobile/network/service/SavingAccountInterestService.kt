/*
 * Fetches the saving-account interest for a currency and an account class, both required query
 * values, from a services/ endpoint.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SavingAccountInterestService {

    @GET("services/accounts/saving/interest")
    suspend fun getInterest(
        @Query("currency") currency: String,
        @Query("accountClass") accountClass: String,
    ): BaseResponse<InterestResponse>

}
