/*
 * Declares Retrofit calls for customer claims: create a claim from a request body, list claims,
 * fetch one claim's details by caseId, and post feedback. Unlike most services here, the payload
 * types are non-null and no service-name constant is declared.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimRequest
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackRequest
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsFeedbackResponse
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerClaimsService {
    @POST("services/claims")
    suspend fun createCustomerClaim(@Body request: CreateCustomerClaimRequest): BaseResponse<CreateCustomerClaimResponse>

    @GET("services/claims")
    suspend fun getCustomerClaims(): BaseResponse<CustomerClaimsResponse>

    /**
     * caseId is required, and Retrofit percent-encodes it into the query string.
     */
    @GET("services/claims/details")
    suspend fun getCustomerClaimsDetails(@Query("caseId") caseId : String): BaseResponse<CustomerClaimsDetailsResponse>

    /**
     * Sends a POST that carries CustomerClaimsFeedbackRequest as the body and returns the server's
     * reply.
     */
    @POST("services/claims/feedback")
    suspend fun getCustomerClaimsFeedback(@Body request: CustomerClaimsFeedbackRequest): BaseResponse<CustomerClaimsFeedbackResponse>
}
