/*
 * Declares the profile image calls: reading image URLs, uploading, deleting, listing avatar
 * options, reporting image usage, and fetching an image as base64 by customer number. The Boolean
 * forCompany is sent as the query text true or false and selects which profile the read, delete
 * and avatar calls target.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.data.model.profile.GetProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileImageService {

    @GET("services/profile/image/urls")
    suspend fun getProfileImage(@Query("forCompany") forCompany: Boolean): BaseResponse<ProfileImageResponse>

    /**
     * Upload is a POST and delete is a DELETE on the same path services/profile/image, so the
     * method alone picks the action; unlike delete, upload takes no forCompany flag.
     */
    @POST("services/profile/image")
    suspend fun uploadProfileImage(
        @Body imageData: UploadProfileImageRequest,
    ): BaseResponse<UploadProfileImageResponse>

    @DELETE("services/profile/image")
    suspend fun deleteProfileImage(@Query("forCompany") forCompany: Boolean): BaseResponse<DeleteProfileImageResponse>

    @GET("services/profile/avatar-options")
    suspend fun getProfileAvatarImages(@Query("forCompany") forCompany: Boolean): BaseResponse<ProfileAvatarImagesResponse>

    @POST("services/profile/image/usage")
    suspend fun profileImageUsage(@Body profileImageUsageRequest: ProfileImageUsageRequest): BaseResponse<ProfileImageUsageResponse>

    /**
     * Returns a base64 payload rather than URLs, keyed by the customerNumber query value.
     */
    @GET("services/profile/image-base64")
    suspend fun getProfileImageByCustomerNumber(@Query("customerNumber") customerNumber: String): BaseResponse<GetProfileImageResponse>
}
