/*
 * Hands profile-image operations to the injected ProfileImageService and returns each BaseResponse
 * exactly as the service gives it, with no mapping, caching or error handling in between. Three
 * calls are keyed by a forCompany flag, one by a customer number, and two take request objects.
 * The service reference is the only state, so calls may be made in any order. Any exception from
 * the service reaches the caller unchanged, because nothing here catches it.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.data.model.profile.GetProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ProfileImageService

/**
 * Implementation of ProfileImageRepository using ProfileImageService.
 */
class ProfileImageRepositoryImpI(
    private val service: ProfileImageService,
) : ProfileImageRepository {

    /**
     * forCompany is forwarded by name. The avatar and get calls below use the same flag, so a
     * caller picks the same value for all three to stay on one profile.
     */
    override suspend fun deleteProfileImage(forCompany: Boolean): BaseResponse<DeleteProfileImageResponse> =
        service.deleteProfileImage(forCompany = forCompany)

    /**
     * Returns the avatar list for the profile chosen by forCompany, passed through unchanged.
     */
    override suspend fun getProfileAvatarImages(forCompany: Boolean): BaseResponse<ProfileAvatarImagesResponse> =
        service.getProfileAvatarImages(forCompany = forCompany)

    /**
     * The result type here is ProfileImageResponse, which differs from the GetProfileImageResponse
     * of the lookup by customer number.
     */
    override suspend fun getProfileImage(forCompany: Boolean): BaseResponse<ProfileImageResponse> =
        service.getProfileImage(forCompany = forCompany)

    /**
     * Selects the image by an explicit customer number instead of the forCompany flag, and passes
     * the string on as given.
     */
    override suspend fun getProfileImageByCustomerNumber(customerNumber: String): BaseResponse<GetProfileImageResponse> =
        service.getProfileImageByCustomerNumber(customerNumber)

    /**
     * The request is passed by the service's parameter name.
     */
    override suspend fun profileImageUsage(profileImageUsageRequest: ProfileImageUsageRequest): BaseResponse<ProfileImageUsageResponse> =
        service.profileImageUsage(profileImageUsageRequest = profileImageUsageRequest)

    /**
     * The upload request is passed positionally and the service's response is returned without
     * inspection.
     */
    override suspend fun uploadProfileImage(imageData: UploadProfileImageRequest): BaseResponse<UploadProfileImageResponse> =
        service.uploadProfileImage(imageData)

}
