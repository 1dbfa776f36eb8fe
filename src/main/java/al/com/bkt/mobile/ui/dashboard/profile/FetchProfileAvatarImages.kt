/*
 * Loads the avatar options from the profile image repository and posts them to
 * profileImageAvatarsLiveData. Every other outcome goes to the base view model's confirmation,
 * approval or error handlers. A returned result and an error body recovered from an HttpException
 * are checked in the same order: confirmation, then approval, then status code. The progress flag
 * is raised before the call and cleared in finally, so it is reset after success, a handled error
 * or any thrown Throwable.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileAvatarImagesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.fetchProfileAvatarImages(showProgress: Boolean, model: BaseViewModel, viewModel: ProfileSettingsViewModel, refresh: Boolean) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        
        val result = profileImageRepository.getProfileAvatarImages(refresh)
        // The first value of the pair says whether a confirmation is needed. The second value is
        // passed on to handleConfirmation with the message.
        val confirmation = model.checkForConfirmation(result)
        if (confirmation.first) {
            model.handleConfirmation(result.responseMessage, confirmation.second)
        } else if (model.checkForApproval(result)) {
            model.approvalLiveData.value = result
        } else {
            // A null code maps to null and lands in else. A non-numeric code makes toInt throw,
            // which the catch sends to handleError. For example, "204" is treated as success and
            // "404" goes to setErrorLiveData.
            when (result.responseCode?.toInt()) {
                in 200..399 -> {
                    // A payload of another type makes this cast throw ClassCastException, which
                    // the catch below sends to handleError.
                    val response = result.response as ProfileAvatarImagesResponse
                    
                    profileImageAvatarsLiveData.value = response.avatarOptions
                }
                else -> {
                    model.setErrorLiveData(result)
                }
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            
            // When toBaseResponse returns null, the raw exception is passed to handleError
            // instead.
            e.toBaseResponse()?.let {
                val confirmation = model.checkForConfirmation(it)
                if (confirmation.first) {
                    model.handleConfirmation(it.responseMessage, confirmation.second)
                } else if (model.checkForApproval(it)) {
                    model.approvalLiveData.value = it
                } else {
                    model.handleError(it)
                }
            } ?: model.handleError(e)
        } else {
            model.handleError(e)
        }
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
