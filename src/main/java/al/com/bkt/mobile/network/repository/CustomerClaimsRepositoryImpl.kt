/*
 * Routes customer-claim operations to CustomerClaimsService and returns each BaseResponse
 * untouched. These operations are creating a claim, listing claims, fetching one claim's details
 * and submitting feedback. The repository holds only the injected service, so it has no state of
 * its own, and an exception from any call propagates to the caller.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CustomerClaimsService

class CustomerClaimsRepositoryImpl(
    private val customerClaimsService: CustomerClaimsService
): CustomerClaimsRepository {
    override suspend fun createCustomerClaim(request: CreateCustomerClaimRequest): BaseResponse<CreateCustomerClaimResponse> {
        return customerClaimsService.createCustomerClaim(request)
    }

    override suspend fun getCustomerClaims(): BaseResponse<CustomerClaimsResponse> {
        return customerClaimsService.getCustomerClaims()
    }

    /**
     * The case id is passed through unchecked, so an empty or unknown id goes to the service as
     * is.
     */
    override suspend fun getCustomerClaimsDetails(caseId: String): BaseResponse<CustomerClaimsDetailsResponse> {
        return customerClaimsService.getCustomerClaimsDetails(caseId)
    }

    override suspend fun getCustomerClaimsFeedback(request: CustomerClaimsFeedbackRequest): BaseResponse<CustomerClaimsFeedbackResponse> {
        return customerClaimsService.getCustomerClaimsFeedback(request)
    }
}
