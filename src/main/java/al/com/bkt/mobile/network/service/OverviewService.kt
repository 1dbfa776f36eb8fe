/*
 * Declares two Retrofit GET calls under services/overview, one for customer insights and one for
 * pending transactions. Both decode into CustomerInsightsResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET

interface OverviewService {

    @GET("services/overview/customer-insights")
    suspend fun getCustomerInsights(): BaseResponse<CustomerInsightsResponse>

    @GET("services/overview/pending-transactions")
    suspend fun getPendingTransaction(): BaseResponse<CustomerInsightsResponse>
}
