/*
 * Fetches the civil status list for the same application step and publishes it through the
 * civil-status LiveData, loading flag and error state, following the branch loader's flow with no
 * preselection. The caller controls the progress indicator, which the finally block hides again.
 * Errors are split into session errors, confirmation prompts and plain failures, in that order.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationPersonalInformationViewModel.loadCivilStatuses(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleAuthErrors: Boolean
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        civilStatusesLoadingState.set(true)

        val response = cardApplicationRepository.getCivilStatuses()
        val responseCode = response.responseCode
        // Codes 200 through 399 are treated as success; a missing code counts as failure and keeps
        // the response for display.
        if (responseCode != null && responseCode.toInt() in 200..399) {
            val dataList = response.response!!

            civilStatusesMutable.value = dataList
            civilStatusesLoadingState.set(false)
            // Resetting to an empty ErrorViewState removes a previous failure once a load
            // succeeds.
            civilStatusesErrorMutable.value = ErrorViewState(null, null)
        } else {
            civilStatusesErrorMutable.value = ErrorViewState(response, null)
        }

        civilStatusesLoadingState.set(false)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Session errors go to the shared error handler instead of the civil status error state
            if ((throwable.code() == 401 || throwable.code() == 412) && handleAuthErrors) {
                baseViewModel.errorLiveData.value =
                    BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                // With handleAuthErrors false, a 401 or 412 falls through to the normal error
                // handling below instead.
                return
            }
            val bktResponse = throwable.toBaseResponse()
            if (bktResponse != null) {
                val confirmationActionData = baseViewModel.checkForConfirmation(bktResponse)
                if (confirmationActionData.first) {
                    // Returning here leaves the error state untouched, so the confirmation dialog
                    // is the only feedback.
                    baseViewModel.handleConfirmation(bktResponse.responseMessage, confirmationActionData.second)
                    return
                }
                civilStatusesErrorMutable.value = ErrorViewState(response = bktResponse, throwable = throwable)
            } else {
                civilStatusesErrorMutable.value = ErrorViewState(response = null, throwable = throwable)
            }
        } else {
            civilStatusesErrorMutable.value = ErrorViewState(response = null, throwable = throwable)
        }

        // The flag is cleared on every error path that does not return early.
        civilStatusesLoadingState.set(false)
    } finally {
        if (showProgress)
            baseViewModel.progressLiveData.value = false
    }
}
