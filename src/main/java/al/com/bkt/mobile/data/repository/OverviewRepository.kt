/*
 * Declares two suspend reads, customer insights and pending transactions, both returning
 * CustomerInsightsResponse in a BaseResponse wrapper.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface OverviewRepository {
    suspend fun getCustomerInsights(): BaseResponse<CustomerInsightsResponse>
    suspend fun getPendingTransactions(): BaseResponse<CustomerInsightsResponse>
}
