/*
 * Uploads an avatar as the profile image for either the personal or the company profile, sending
 * only the avatar name and no image data. The server reply, whether normal or parsed from an HTTP
 * error, passes the same chain: confirmation first, then approval, then success or error handling.
 * On success the image cache is marked for reload, and any stored image is deleted; when none is
 * stored, the image is fetched again. The progress flag is reset in finally, so it drops even
 * after an exception.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.performUploadAvatarProfileImage(
    showViewProgress: Boolean,
    baseViewModel: BaseViewModel,
    image64: String
) {
    try {
        // Progress is toggled only when the caller asks for it; the finally block repeats this
        // check, so an indicator that was shown is always hidden.
        if (showViewProgress) baseViewModel.progressLiveData.value = true

        val uploadProfileImageRequest =
            UploadProfileImageRequest(
                imageData = null,
                forCompany = isCompanyProfile.get(),
                avatarName = image64
            )

        val response: BaseResponse<UploadProfileImageResponse> =
            profileImageRepository.uploadProfileImage(
                uploadProfileImageRequest
            )
        // The pair is destructured into whether the reply needs confirmation and its type, so
        // confirmation takes priority over approval.
        baseViewModel.checkForConfirmation(response).let { (isConfirmation, type) ->
            when {
                isConfirmation -> baseViewModel.handleConfirmation(response.responseMessage, type)
                baseViewModel.checkForApproval(response) -> {
                    baseViewModel.approvalLiveData.value = response
                }
                // A code of "204" passes. A null code makes the check false and falls to
                // setErrorLiveData. A non-numeric code throws and ends in handleError.
                response.responseCode?.toInt() in 200..399 -> {
                    // A success code with a null body throws here and is then reported through
                    // handleError.
                    response.response!!.let {
                        currentImageProvider().setNeedReload()

                        // An existing image is removed first; otherwise the new one is fetched directly
                        profileImageProvider.image.let { savedImage ->
                            if (!savedImage.isNullOrBlank()) {
                                deleteProfileImage()
                            } else {
                                getProfileImage(isCompanyProfile.get())
                            }
                        }
                    }
                }
                else -> baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (error: Throwable) {
        if (error is HttpException) {
            // An HTTP error whose body cannot be turned into a BaseResponse is reported as the raw
            // exception instead.
            val errorResponse = error.toBaseResponse()
            if (errorResponse != null) {
                baseViewModel.checkForConfirmation(errorResponse).let { (isConfirmation, type) ->
                    when {
                        isConfirmation -> baseViewModel.handleConfirmation(errorResponse.responseMessage, type)
                        baseViewModel.checkForApproval(errorResponse) -> {
                            baseViewModel.approvalLiveData.value = errorResponse
                        }
                        else -> baseViewModel.handleError(errorResponse)
                    }
                }
            } else baseViewModel.handleError(error)
        } else baseViewModel.handleError(error)
    } finally {
        if (showViewProgress) baseViewModel.progressLiveData.value = false
    }
}
