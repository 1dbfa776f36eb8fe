/*
 * Fetches education levels through the repository and publishes them to the view model's live
 * data, toggling its loading flag and, if asked, the shared progress indicator. Errors follow the
 * same routing as the job-sector loader: 401 or 412 go to the general error stream when dialogs
 * are allowed, parsed HTTP bodies go to the confirmation check, and the rest go to the
 * education-level error state.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationPersonalInformationViewModel.loadEducationLevels(
    showProgress: Boolean = true,
    showConfirmationDialog: Boolean = true
) {
    try {
        if (showProgress)
            progressLiveData.value = true

        educationLevelsLoadingState.set(true)

        val result = cardApplicationRepository.getEducationLevels()
        when {
            // Success covers 2xx and 3xx codes; a null responseCode fails the range test and is
            // treated as an error.
            result.responseCode?.toInt() in 200..399 -> {
                val responseData = result.response!!
                educationLevelsMutable.value = responseData
                educationLevelsLoadingState.set(false)
                educationLevelsErrorMutable.value = ErrorViewState(null, null)
            }
            else -> educationLevelsErrorMutable.value = ErrorViewState(result, null)
        }
        educationLevelsLoadingState.set(false)
    } catch (e: Throwable) {
        if (e is HttpException && (e.code() == 401 || e.code() == 412) && showConfirmationDialog) {
            // The error is flagged sensitive, and the method returns without touching the
            // education-level error state.
            errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
            return
        }

        when {
            e is HttpException -> {
                val baseResponse = e.toBaseResponse()
                if (baseResponse != null) {
                    // If the parsed body calls for confirmation, handleConfirmation takes over and
                    // no error state is set.
                    val (shouldHandle, type) = checkForConfirmation(baseResponse)
                    if (shouldHandle) {
                        handleConfirmation(baseResponse.responseMessage, type)
                        return
                    }
                    educationLevelsErrorMutable.value = ErrorViewState(baseResponse, e)
                } else
                    educationLevelsErrorMutable.value = ErrorViewState(null, e)
            }
            else -> educationLevelsErrorMutable.value = ErrorViewState(null, e)
        }
        educationLevelsLoadingState.set(false)
    } finally {
        if (showProgress)
            progressLiveData.value = false
    }
}
