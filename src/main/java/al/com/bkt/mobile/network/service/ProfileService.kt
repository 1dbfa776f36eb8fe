/*
 * Declares the profile calls: company user rights, the company user list, corporate and customer
 * information, and updates to customer information, address and email. Reads are GETs with no
 * parameters except getUserRights, and each update is a POST with its own request and response
 * types, all wrapped in BaseResponse.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.CompanyUsersResponse
import al.com.bkt.mobile.data.model.profile.CorporateProfileInformationResponse
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserAddressResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserEmailResponse
import al.com.bkt.mobile.data.model.profile.UpdateUserInformationRequest
import al.com.bkt.mobile.data.model.profile.UpdateUserInformationResponse
import al.com.bkt.mobile.data.model.profile.UserRightsResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileService {

    /**
     * Rights are fetched per customer; for example, customerNumber 123 gives
     * services/company-users/rights?customerNumber=123, while getCompanyUsers takes no filter.
     */
    @GET("services/company-users/rights")
    suspend fun getUserRights(
        @Query("customerNumber") customerNumber: String
    ): BaseResponse<UserRightsResponse>

    @GET("services/company-users")
    suspend fun getCompanyUsers(): BaseResponse<CompanyUsersResponse>

    @GET("services/profile/customer-company/information")
    suspend fun getCorporateProfileInformation(): BaseResponse<CorporateProfileInformationResponse>

    /**
     * The imported CustomerInformationResponse is the profile model, not the pension send-funds
     * model that has the same simple name.
     */
    @GET("services/profile/customer-information")
    suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse>

    /**
     * Uses the same path as getCustomerInformation, where the GET reads the information and this
     * POST updates it.
     */
    @POST("services/profile/customer-information")
    suspend fun updateProfileInformation(
        @Body updateRequest: UpdateUserInformationRequest
    ): BaseResponse<UpdateUserInformationResponse>

    @POST("services/profile/customer-address")
    suspend fun updateProfileAddress(
        @Body updateRequest: UpdateUserAddressRequest
    ): BaseResponse<UpdateUserAddressResponse>

    @POST("services/profile/customer-email")
    suspend fun updateProfileEmail(
        @Body updateRequest: UpdateUserEmailRequest
    ): BaseResponse<UpdateUserEmailResponse>
}
