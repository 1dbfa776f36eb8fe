/*
 * Declares suspend calls to read, upload and delete profile images, record their usage and list
 * avatar images, each wrapped in BaseResponse. A forCompany flag selects the company or personal
 * context for the delete, get and avatar calls. A lookup for another customer takes a customer
 * number instead.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.data.model.profile.GetProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseResponse

interface ProfileImageRepository {
    suspend fun deleteProfileImage(forCompany: Boolean): BaseResponse<DeleteProfileImageResponse>
    /**
     * The default of false lets callers leave the flag out. deleteProfileImage and
     * getProfileAvatarImages have no default, so callers must always pass the flag.
     */
    suspend fun getProfileImage(forCompany: Boolean = false): BaseResponse<ProfileImageResponse>
    suspend fun uploadProfileImage(imageData: UploadProfileImageRequest): BaseResponse<UploadProfileImageResponse>
    suspend fun getProfileImageByCustomerNumber(customerNumber: String): BaseResponse<GetProfileImageResponse>
    suspend fun profileImageUsage(profileImageUsageRequest: ProfileImageUsageRequest): BaseResponse<ProfileImageUsageResponse>
    suspend fun getProfileAvatarImages(forCompany: Boolean): BaseResponse<ProfileAvatarImagesResponse>
}
