/*
 * Four suspending calls for customer claims: the list, details by case id, creating a claim and
 * feedback, each returning a non-null BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface CustomerClaimsRepository {
    
    suspend fun getCustomerClaims(): BaseResponse<CustomerClaimsResponse>
    
    /**
     * The caseId string selects one claim, and its format is not checked at this level.
     */
    suspend fun getCustomerClaimsDetails(caseId: String): BaseResponse<CustomerClaimsDetailsResponse>
    
    suspend fun createCustomerClaim(request: CreateCustomerClaimRequest): BaseResponse<CreateCustomerClaimResponse>
    
    /**
     * Feedback is fetched with a request object rather than an id, unlike the details call.
     */
    suspend fun getCustomerClaimsFeedback(request: CustomerClaimsFeedbackRequest): BaseResponse<CustomerClaimsFeedbackResponse>
}
