/*
 * Fetches the resident types and publishes them, or an error, on the personal-information view
 * model. The view model's loading flag is raised before the repository call. A success writes the
 * list to residentStatusesMutable and clears the error state. An out-of-range response code or a
 * thrown exception becomes an ErrorViewState, unless the base model's error or confirmation
 * channel takes it over. The progress indicator is shown only when showProgress is true, and the
 * finally block hides it again.
 */
package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.cards.credit.data.model.application.CustomerFieldData
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun loadResidentStatuses(
    showProgress: Boolean,
    model: BaseViewModel,
    showConfirmationOnError: Boolean,
    viewModel: CardApplicationPersonalInformationViewModel
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        viewModel.residentStatusesLoadingState.set(true)

        val response = viewModel.cardApplicationRepository.getResidentTypes()
        // A null responseCode makes the left side null, so the check is false and the response is
        // treated as an error. For example, "204" passes and "404" does not.
        if (response.responseCode?.toInt() in 200..399) {
            val residentTypes = response.response as List<CustomerFieldData>

            viewModel.residentStatusesMutable.value = residentTypes
            viewModel.residentStatusesLoadingState.set(false)

            // An ErrorViewState with both parts null replaces any error left from an earlier
            // failed load.
            viewModel.residentStatusesErrorMutable.value = ErrorViewState(null, null)
        } else {
            viewModel.residentStatusesErrorMutable.value = ErrorViewState(response, null)
        }
        viewModel.residentStatusesLoadingState.set(false)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {

            // For 401 or 412, the sensitive BaseError is raised only when showConfirmationOnError
            // is true. Otherwise these codes fall through to the same handling as any other HTTP
            // failure.
            if (throwable.code() == 401 ||
                throwable.code() == 412
            ) {
                if (showConfirmationOnError) {
                    model.errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                    return
                }
            }

            val response = throwable.toBaseResponse()

            if (response != null) {
                // The pair's first value says whether a confirmation is needed, and its second
                // value gives the confirmation type passed on.
                val checkForConfirmation = model.checkForConfirmation(response)
                if (checkForConfirmation.first) {
                    model.handleConfirmation(
                        response.responseMessage,
                        type = checkForConfirmation.second
                    )
                    return
                } else {
                    viewModel.residentStatusesErrorMutable.value =
                        ErrorViewState(response, throwable)
                }
            } else {
                viewModel.residentStatusesErrorMutable.value = ErrorViewState(null, throwable)
            }
        } else {
            viewModel.residentStatusesErrorMutable.value = ErrorViewState(null, throwable)
        }
        viewModel.residentStatusesLoadingState.set(false)
    } finally {
        // This runs on every exit, including the early returns above, so the progress indicator
        // cannot be left on by this call.
        if (showProgress) model.progressLiveData.value = false
    }
}
