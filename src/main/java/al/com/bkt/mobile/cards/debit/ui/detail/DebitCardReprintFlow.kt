/*
 * Runs a card reprint request for the selected card and turns its outcome into view-model effects.
 * A returned response goes to handleReprintResponse and a thrown error to handleReprintFailure,
 * with the optional progress flag set around both. A status in 200..399 fires
 * reprintCompletedTrigger and refreshes the card. Other outcomes are recorded as errors, or passed
 * to baseViewModel as an unauthorized error or a confirmation.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.viewModelScope

import retrofit2.HttpException

/**
 * Executes the reprint-card flow:
 *   1. Calls [cardReprintUseCase] with the selected card's number.
 *   2. Emits [reprintCompletedTrigger].
 *   3. Refreshes the selected card.
 */
internal suspend fun DebitCardDetailsViewModel.reprintFlow(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showUnauthorizedError: Boolean
) {
    // The finally block clears the progress flag whether the call returns or throws, so a failed
    // request never leaves it set.
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response = cardReprintUseCase.invoke(getSelectedCardItem().number, viewModelScope)
        handleReprintResponse(response)
    } catch (exception: Throwable) {
        handleReprintFailure(exception, showUnauthorizedError, baseViewModel)
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}

private fun DebitCardDetailsViewModel.handleReprintResponse(response: BaseResponse<*>) {
    // A null code gives null, which is not in the range, so it takes the error branch; 302 counts
    // as success, 400 does not.
    if (response.responseCode?.toInt() in 200..399) {
        // A null body throws here and the catch in reprintFlow handles it as a non-HTTP failure,
        // so the trigger and refresh are skipped.
        response.response!!
        reprintCompletedTrigger.postValue(Unit)
        refreshSelectedCard()
        val errorStateViewData = ErrorViewState(response = null, throwable = null)
        if (errorStateViewData.isError()) {
            handleResponseErrorOrThrowable(null, null)
            recordReprintResult("Unknown error", errorStateViewData.errorCode)
        }
    } else {
        reportReprintError(response)
    }
}

private fun DebitCardDetailsViewModel.reportReprintError(response: BaseResponse<*>) {
    val errorStateViewData = ErrorViewState(response = response, throwable = null)
    if (errorStateViewData.isError()) {
        handleResponseErrorOrThrowable(response, null)
        recordReprintResult(
            response.responseMessage ?: "Unknown error",
            errorStateViewData.errorCode
        )
    }
}

private fun DebitCardDetailsViewModel.handleReprintFailure(
    exception: Throwable,
    showUnauthorizedError: Boolean,
    baseViewModel: BaseViewModel
) {
    // Only 401 or 412 with showUnauthorizedError set get the sensitive error and stop here; with
    // the flag off they fall through to the general handling.
    if (exception is HttpException &&
        (exception.code() == 401 || exception.code() == 412) &&
        showUnauthorizedError
    ) {
        baseViewModel.errorLiveData.value = BaseError(
            message = exception.message(),
            code = exception.code(),
            sensitiveErrorMessage = true
        )
        return
    }
    // toBaseResponse may give null, so a body-less HTTP error is handled like any other throwable
    // in the else branch.
    val response = if (exception is HttpException) exception.toBaseResponse() else null
    if (response != null) {
        // A confirmation response is handed to baseViewModel and returns early, so it is never
        // recorded as a reprint error.
        val (isConfirmation, message) = baseViewModel.checkForConfirmation(response)
        if (isConfirmation) {
            baseViewModel.handleConfirmation(response.responseMessage, message)
            return
        }
        val errorStateViewData = ErrorViewState(response = response, throwable = exception)
        if (errorStateViewData.isError()) {
            handleResponseErrorOrThrowable(response, exception)
            recordReprintResult(
                response.responseMessage ?: exception.message ?: "Unknown error",
                errorStateViewData.errorCode
            )
        }
    } else {
        val errorStateViewData = ErrorViewState(response = null, throwable = exception)
        if (errorStateViewData.isError()) {
            handleResponseErrorOrThrowable(null, exception)
            recordReprintResult(
                exception.message ?: "Unknown error",
                errorStateViewData.errorCode
            )
        }
    }
}
