/*
 * Declares suspend calls that read and update profile data, with each result wrapped in
 * BaseResponse. Every read takes no arguments except getUserRights. Updates are split into
 * separate information, address and email requests, each with its own response type. A caller can
 * therefore change one part of the profile without sending the others.
 */
package al.com.bkt.mobile.data.repository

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

interface ProfileRepository {
    suspend fun getCorporateProfileInformation(): BaseResponse<CorporateProfileInformationResponse>
    suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse>
    suspend fun getCompanyUsers(): BaseResponse<CompanyUsersResponse>
    suspend fun updateProfileInformation(updateRequest: UpdateUserInformationRequest): BaseResponse<UpdateUserInformationResponse>
    /**
     * Unlike the other reads in this interface, this one needs a customer number from the caller.
     */
    suspend fun getUserRights(customerNumber: String): BaseResponse<UserRightsResponse>
    suspend fun updateProfileAddress(updateRequest: UpdateUserAddressRequest): BaseResponse<UpdateUserAddressResponse>
    suspend fun updateProfileEmail(updateRequest: UpdateUserEmailRequest): BaseResponse<UpdateUserEmailResponse>
}
