/*
 * Uploads a profile image, sending the encoded image data, an avatar name and the company flag.
 * The reply goes through confirmation, approval and status-code checks. On a success code the
 * result depends on existingImage: when it is set, the image cache is marked for reload and the
 * uploaded flag is published; otherwise the profile image is deleted. HTTP errors with a readable
 * body get the same confirmation and approval checks before falling back to handleError. The
 * progress flag is reset in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.UploadProfileImageRequest
import al.com.bkt.mobile.data.model.profile.UploadProfileImageResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.performUploadProfileImage(
    showViewProgress: Boolean,
    baseViewModel: BaseViewModel,
    imageBase64: String?,
    existingImage: String?,
    image64: String?
) {
    try {
        // Shown only when requested; the matching check in finally hides it again even if the
        // upload throws.
        if (showViewProgress) baseViewModel.progressLiveData.value = true

        val uploadProfileImageRequest = UploadProfileImageRequest(
            imageData = imageBase64,
            forCompany = isCompanyProfile.get(),
            avatarName = image64,
        )

        val response: BaseResponse<UploadProfileImageResponse> =
            profileImageRepository.uploadProfileImage(
                uploadProfileImageRequest
            )
        // Confirmation is checked before approval, and the status code is only inspected when
        // neither applies.
        baseViewModel.checkForConfirmation(response).let { (isConfirmation, type) ->
            when (isConfirmation) {
                true -> baseViewModel.handleConfirmation(response.responseMessage, type)
                else -> if (baseViewModel.checkForApproval(response)) {
                    baseViewModel.approvalLiveData.value = response
                } else response.responseCode?.toInt()?.let { code ->
                    when (code in 200..399) {
                        // A null response code skips this block and reaches the elvis branch, so
                        // it is reported like a failing code such as 500.
                        true -> response.response!!.let { ur ->
                            if (existingImage != null) {
                                currentImageProvider().setNeedReload()
                                // This publishes true only when the response carries a non-null
                                // uploaded value; otherwise observers receive false.
                                _photoIsUploadLiveData.value = ur.uploaded != null
                            } else deleteProfileImage()
                        }
                        else -> baseViewModel.setErrorLiveData(response)
                    }
                } ?: baseViewModel.setErrorLiveData(response)
            }
        }
    } catch (error: Throwable) {
        if (error is HttpException) {
            // When the error body cannot be parsed, the original exception is passed to
            // handleError instead.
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
