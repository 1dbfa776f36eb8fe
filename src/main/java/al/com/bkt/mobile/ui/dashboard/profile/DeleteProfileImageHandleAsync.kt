/*
 * Deletes the current profile image through the repository and reports the outcome on the two view
 * models passed in. A server response is checked for confirmation first, then for approval, and
 * only then sorted by its response code. An HttpException takes the same confirmation and approval
 * checks if a body can be read from it, and falls back to handleError otherwise. When showProgress
 * is true, the progress flag is raised before the call and cleared in finally, so it resets on
 * every path, including a thrown exception.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.DeleteProfileImageResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun deleteProfileImageHandleAsync(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    profileViewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) {
            viewModel.progressLiveData.value = true
        }
        // isCompanyProfile.get() picks which profile's image is deleted, and the same flag is read
        // again for the reload below.
        val baseResponse = profileViewModel.profileImageRepository.deleteProfileImage(profileViewModel.isCompanyProfile.get())
        val confirmation = viewModel.checkForConfirmation(baseResponse)
        // checkForConfirmation returns a pair: its first flag picks this branch, and its second
        // value is passed on to handleConfirmation.
        if (confirmation.first) {
            viewModel.handleConfirmation(baseResponse.responseMessage, confirmation.second)
        } else if (viewModel.checkForApproval(baseResponse)) {
            viewModel.approvalLiveData.value = baseResponse
        } else
        when (baseResponse.responseCode?.toInt()) {
            in 200..399 -> {
                // The body must be present here. A null body throws, is caught below and ends in
                // handleError.
                val response: DeleteProfileImageResponse = baseResponse.response!!
                // A null deleted flag counts as false, so observers still get a value.
                val deleted = response.deleted == true
                profileViewModel._photoIsDeleteLiveData.value = deleted
                if (deleted) {
                    // These run only after a confirmed delete: the provider is marked for reload
                    // and its image removed before getProfileImage fetches the image again.
                    profileViewModel.currentImageProvider().setNeedReload()
                    profileViewModel.profileImageProvider.removeImage()
                    profileViewModel.getProfileImage(profileViewModel.isCompanyProfile.get())
                }
            }
            else -> {
                viewModel.setErrorLiveData(baseResponse)
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            throwable.toBaseResponse()?.let {
                val confirmation = viewModel.checkForConfirmation(it)
                if (confirmation.first) {
                    viewModel.handleConfirmation(it.responseMessage, confirmation.second)
                } else if (viewModel.checkForApproval(it)) {
                    viewModel.approvalLiveData.value = it
                } else {
                    viewModel.handleError(it)
                }
            } ?: viewModel.handleError(throwable)
        } else {
            viewModel.handleError(throwable)
        }
    } finally {
        if (showProgress) {
            viewModel.progressLiveData.value = false
        }
    }
}
