/*
 * Fetches the branch list for the card application's personal-information step and publishes it on
 * the view model's branch LiveData, loading flag and error state. The caller chooses whether the
 * shared progress indicator from the passed BaseViewModel is shown, and the finally block hides it
 * again. HTTP failures are routed in order: 401/412 go to the shared error handler when requested,
 * confirmation responses go to the confirmation flow, and the rest land in the branch error state.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationPersonalInformationViewModel.loadBranches(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleAuthErrors: Boolean
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        branchesLoadingState.set(true)

        val response = cardApplicationRepository.getBranches()
        val responseCode = response.responseCode
        // Any code from 200 to 399 counts as success; a null code or, say, 404 takes the else
        // branch, which stores the whole response as the error.
        if (responseCode != null && responseCode.toInt() in 200..399) {
            // A success code is taken to carry a list; if it is null, the thrown exception reaches
            // the catch and becomes a throwable-only error state.
            val dataList = response.response!!

            // Preselect the customer's own branch when nothing is chosen yet
            if (selectedBranch == null) {
                selectedBranch = dataList.firstOrNull { it.customerBranch }
            }

            branchesMutable.value = dataList
            branchesLoadingState.set(false)
            // An empty ErrorViewState clears any earlier branch error.
            branchesErrorMutable.value = ErrorViewState(null, null)
        } else {
            branchesErrorMutable.value = ErrorViewState(response, null)
        }

        branchesLoadingState.set(false)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Session errors go to the shared error handler instead of the branch error state
            if ((throwable.code() == 401 || throwable.code() == 412) && handleAuthErrors) {
                baseViewModel.errorLiveData.value =
                    BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                // This return skips the loading-flag reset below, but the finally block still
                // hides progress.
                return
            }
            val bktResponse = throwable.toBaseResponse()
            if (bktResponse != null) {
                // The pair's first flag decides whether the confirmation flow takes over; its
                // second value goes to handleConfirmation with the server message.
                val confirmationActionData = baseViewModel.checkForConfirmation(bktResponse)
                if (confirmationActionData.first) {
                    baseViewModel.handleConfirmation(bktResponse.responseMessage, confirmationActionData.second)
                    return
                }
                branchesErrorMutable.value = ErrorViewState(response = bktResponse, throwable = throwable)
            } else {
                branchesErrorMutable.value = ErrorViewState(response = null, throwable = throwable)
            }
        } else {
            branchesErrorMutable.value = ErrorViewState(response = null, throwable = throwable)
        }

        branchesLoadingState.set(false)
    } finally {
        if (showProgress)
            baseViewModel.progressLiveData.value = false
    }
}
