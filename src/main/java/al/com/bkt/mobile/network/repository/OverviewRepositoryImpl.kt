/*
 * Passes both overview reads straight to OverviewService with no arguments, mapping or caching;
 * both come back typed as CustomerInsightsResponse, so pending transactions share that model.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.overview.CustomerInsightsResponse
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.OverviewService

class OverviewRepositoryImpl(private val service: OverviewService) : OverviewRepository {
    override suspend fun getCustomerInsights(): BaseResponse<CustomerInsightsResponse> {
        return service.getCustomerInsights()
    }

    override suspend fun getPendingTransactions(): BaseResponse<CustomerInsightsResponse> {
        return service.getPendingTransaction()
    }
}
