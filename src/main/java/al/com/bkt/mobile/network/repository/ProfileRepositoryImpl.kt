/*
 * Forwards profile reads (company users, corporate profile, customer information and user rights)
 * and profile updates (address, email and personal information) to ProfileService. Each
 * BaseResponse is returned exactly as the service produced it. The only state is the service
 * reference, so the methods are independent and may be called in any order. Failures raised by the
 * service are not caught here and reach the caller unchanged.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ProfileService

/**
 * Implementation of ProfileRepository using ProfileService.
 */
class ProfileRepositoryImpl(
    private val profileService: ProfileService,
) : ProfileRepository {

    /**
     * Takes no arguments, so any scoping of the user list is left to the service.
     */
    override suspend fun getCompanyUsers(): BaseResponse<CompanyUsersResponse> =
        profileService.getCompanyUsers()

    /**
     * Returns the corporate profile data with no transformation.
     */
    override suspend fun getCorporateProfileInformation(): BaseResponse<CorporateProfileInformationResponse> =
        profileService.getCorporateProfileInformation()

    /**
     * Like the corporate call, this takes no input and passes the response straight through.
     */
    override suspend fun getCustomerInformation(): BaseResponse<CustomerInformationResponse> =
        profileService.getCustomerInformation()

    /**
     * This is the only read that needs a customer number; the string is forwarded without checks,
     * so an empty value reaches the service as is.
     */
    override suspend fun getUserRights(customerNumber: String): BaseResponse<UserRightsResponse> =
        profileService.getUserRights(customerNumber)

    /**
     * The address, email and information updates each pass their request by the service's
     * parameter name, updateRequest.
     */
    override suspend fun updateProfileAddress(updateRequest: UpdateUserAddressRequest): BaseResponse<UpdateUserAddressResponse> =
        profileService.updateProfileAddress(updateRequest = updateRequest)

    /**
     * The email change is forwarded as is; nothing here validates the email before the call.
     */
    override suspend fun updateProfileEmail(updateRequest: UpdateUserEmailRequest): BaseResponse<UpdateUserEmailResponse> =
        profileService.updateProfileEmail(updateRequest = updateRequest)

    /**
     * Returns the service's update response as is, so the caller must read the outcome from the
     * BaseResponse.
     */
    override suspend fun updateProfileInformation(updateRequest: UpdateUserInformationRequest): BaseResponse<UpdateUserInformationResponse> =
        profileService.updateProfileInformation(updateRequest = updateRequest)

}
