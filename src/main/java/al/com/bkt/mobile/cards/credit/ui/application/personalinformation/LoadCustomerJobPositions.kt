/*
 * Fetches the customer's job positions from the repository and publishes the list, its loading
 * flag and its error state on the view model. A successful response stores the list and may
 * preselect the position that matches the customer's saved job. Other outcomes become an
 * ErrorViewState. A 401 or 412 HttpException with handleUnauthorized set, and any response asking
 * for confirmation, go to the shared BaseViewModel instead.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun CardApplicationPersonalInformationViewModel.loadCustomerJobPositions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        jobPositionsLoadingState.set(true)
        val response = cardApplicationRepository.getCustomerJobPositions()
        val responseCode = response.responseCode
        // Success means a code from 200 up to 399, so 304 counts as success, while 400 or a
        // missing code falls to the error branch.
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            val data = response.response!!
            // -1 means nothing is selected yet; indexOfFirst also yields -1 when no name matches,
            // so an unknown saved job leaves the selection empty.
            if (selectedJobPositionIndex == -1) {
                domainData.customerInformation?.job?.let { job ->
                    selectedJobPositionIndex = data.indexOfFirst { it.name == job }
                }
            }
            jobPositionsMutable.value = data
            jobPositionsLoadingState.set(false)
            // An error state with neither response nor throwable clears any error left by an
            // earlier attempt.
            jobPositionsErrorMutable.value = ErrorViewState(response = null, throwable = null)
        } else {
            jobPositionsErrorMutable.value = ErrorViewState(response = response, throwable = null)
        }
        jobPositionsLoadingState.set(false)
    }
    catch (throwable: Throwable) {
        if (throwable is HttpException) {
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized){
                baseViewModel.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
                // The early return leaves this list's error state untouched; the finally block
                // still lowers the progress flag.
                return
            }
            else {
                throwable.toBaseResponse()?.let {

                    // A response that asks for confirmation is handed over instead of shown as an error
                    baseViewModel.checkForConfirmation(it).let { (show, type) ->
                        if (show){
                            baseViewModel.handleConfirmation(it.responseMessage, type)
                            return
                        }
                    }

                    jobPositionsErrorMutable.value = ErrorViewState(
                        response = it,
                        throwable = throwable
                    )
                } ?: kotlin.run {
                    // An HttpException that yields no BaseResponse is reported with the throwable
                    // alone.
                    jobPositionsErrorMutable.value = ErrorViewState(
                        response = null,
                        throwable = throwable
                    )
                }
            }
        } else {
            jobPositionsErrorMutable.value = ErrorViewState(
                response = null,
                throwable = throwable
            )
        }
        jobPositionsLoadingState.set(false)
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
