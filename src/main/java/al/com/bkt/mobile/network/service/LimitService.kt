/*
 * Declares one Retrofit call that checks a transfer limit for a subcategory and currency.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LimitService {

    /**
     * Both parameters are non-null, so both query keys are always sent.
     */
    @GET("services/transfers/check-limit")
    suspend fun checkLimit(
        @Query("transferSubcategory") transferSubCategory: String,
        @Query("transactionCurrency")transactionCurrency:String
    ): BaseResponse<CheckLimitResponse>

}
