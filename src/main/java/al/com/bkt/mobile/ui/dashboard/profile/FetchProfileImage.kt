/*
 * Loads the user's profile photo, updates the shared image provider, and posts both the photo path
 * and an error view state for the screen. Unlike the avatar and key fetches, the returned result
 * gets no confirmation or approval check. Failures go to _photoErrorLiveData rather than the base
 * error handler, except for auth codes and confirmations from an HttpException. On each path that
 * builds an ErrorViewState, isError() true marks the current image for reload and removes the
 * provider's image. Progress is cleared in finally, which also runs after the early returns.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileImageResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun ProfileSettingsViewModel.fetchProfileImage(showProgress: Boolean, model: BaseViewModel, reportAuthError: Boolean, viewModel: ProfileSettingsViewModel, refresh: Boolean) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }

        val result = profileImageRepository.getProfileImage(refresh)
        when (result.responseCode?.toInt()) {
            in 200..399 -> {
                val response = result.response as ProfileImageResponse
                
                currentImageProvider().setNeedReload()
                val photoPath = profileImageUtil.toProfilePhotoPath(response)
                // Only the UserImageUrl type stores a URL in the provider. Any other type drops
                // the held image.
                if (ProfileImageUtil.ImageType.UserImageUrl == photoPath.type) {
                    profileImageProvider.image = photoPath.url
                } else {
                    profileImageProvider.removeImage()
                }
                // The path prefers userImageUrl, then mediumImagePath, then an empty string. The
                // flag is true only when userImageUrl is non-empty. For example, a null
                // userImageUrl with medium "m.png" gives ("m.png", false). An empty userImageUrl
                // is not null, so it gives ("", false).
                profileImageProvider.setProfileImagePath(
                    Pair(
                        response.userImageUrl ?: response.mediumImagePath ?: "",
                        !response.userImageUrl.isNullOrEmpty()
                    )
                )
                
                _photoLiveData.value = photoPath
                
                // A state with no response and no exception is still posted, so observers get a
                // new state after each successful load.
                val viewState = ErrorViewState(null, null)
                if (viewState.isError()) {
                    currentImageProvider().setNeedReload()
                    profileImageProvider.removeImage()
                }
                _photoErrorLiveData.value = viewState
            }
            else -> {
                // A null code, or one outside 200..399, puts the result itself into the view
                // state.
                val viewState = ErrorViewState(result, null)
                if (viewState.isError()) {
                    currentImageProvider().setNeedReload()
                    profileImageProvider.removeImage()
                }
                _photoErrorLiveData.value = viewState
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            
            // With reportAuthError false, 401 and 412 fall through to the body parsing below like
            // any other HTTP error.
            if ((e.code() == 401 || e.code() == 412) && reportAuthError) {
                model.errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                return
            } else {
                e.toBaseResponse()?.let {
                    val confirmation = model.checkForConfirmation(it)
                    if (confirmation.first) {
                        model.handleConfirmation(it.responseMessage, confirmation.second)
                        // Returning inside try still runs finally, so progress is cleared.
                        return
                    } else {
                        val viewState = ErrorViewState(it, e)
                        if (viewState.isError()) {
                            currentImageProvider().setNeedReload()
                            profileImageProvider.removeImage()
                        }
                        _photoErrorLiveData.value = viewState
                    }
                } ?: run {
                    val viewState = ErrorViewState(null, e)
                    if (viewState.isError()) {
                        currentImageProvider().setNeedReload()
                        profileImageProvider.removeImage()
                    }
                    _photoErrorLiveData.value = viewState
                }
            }
        } else {
            // This branch covers non-HTTP throwables, including a failed cast above.
            val viewState = ErrorViewState(null, e)
            if (viewState.isError()) {
                currentImageProvider().setNeedReload()
                profileImageProvider.removeImage()
            }
            _photoErrorLiveData.value = viewState
        }
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
