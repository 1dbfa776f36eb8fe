/*
 * Runs one create-deposit-account call for the add-deposit screen and routes its outcome to
 * view-model LiveData and analytics. runCreateDepositAccount turns the shared progress flag on and
 * off around the repository call. It passes the response to handleDepositResponse and sends
 * anything thrown to handleDepositError. Both handlers build an Event.AddNewDepositResultEvent
 * through depositEvent, using successRequest for a success and errorRequest for a failure. Auth
 * and confirmation errors go to BaseViewModel and send no analytics event.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * successRequest and errorRequest default to request, so the analytics event can carry fields
 * other than those sent to the repository.
 */
internal suspend fun runCreateDepositAccount(
    viewModel: AddDepositViewModel,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    showProgress: Boolean,
    request: CreateDepositAccountRequest,
    successRequest: CreateDepositAccountRequest = request,
    errorRequest: CreateDepositAccountRequest = request,
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        // The !! turns a null repository result into a NullPointerException, which the catch below
        // handles like any other failure.
        val response = viewModel.depositRepository.createDepositAccount(request)!!
        handleDepositResponse(viewModel, successRequest, errorRequest, response)
    } catch (t: Throwable) {
        handleDepositError(viewModel, baseViewModel, showAuthError, errorRequest, t)
    } finally {
        // finally clears progress even when a handler throws, but only when this call set it.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}

private fun depositEvent(
    viewModel: AddDepositViewModel,
    request: CreateDepositAccountRequest,
    failReason: String?,
    errorCode: Int?,
) = Event.AddNewDepositResultEvent(
    code = request.code,
    maturityDate = request.maturityDate,
    autoRenewal = request.autoRenewal,
    renewalType = renewalText(viewModel, request),
    amount = request.amount,
    currency = request.currency,
    accountBranch = request.accountBranch,
    accountOverdraftUsage = request.accountOverdraftUsage,
    failReason = failReason,
    failCode = errorCode,
)

/**
 * Looks up the option whose code equals the request's renewalType and uses its text; with no match
 * it falls back to the localized automatic_renewal_no text.
 */
private fun renewalText(viewModel: AddDepositViewModel, request: CreateDepositAccountRequest): String =
    viewModel.createRenewalTypeOptions()
        .firstOrNull { it.code == request.renewalType }?.text
        ?: viewModel.stringProvider.getLocalizedTextById(R.string.automatic_renewal_no)

private fun handleDepositResponse(
    viewModel: AddDepositViewModel,
    successRequest: CreateDepositAccountRequest,
    errorRequest: CreateDepositAccountRequest,
    response: BaseResponse<*>,
) {
    // toInt throws NumberFormatException on a non-numeric code; that propagates to the catch in
    // runCreateDepositAccount and is handled as a throwable.
    val code = response.responseCode?.toInt()
    // Codes 200 to 399 count as success, so 302 posts the response, while 400 or a null code takes
    // the error branch.
    if (code != null && code in 200..399) {
        viewModel._createDepositEventLiveData.value = response.response!! as CreateDepositAccountResponse
        viewModel.sendAddDepositResultEvent(depositEvent(viewModel, successRequest, null, null))
        val transient = ErrorViewState(null, null)
        if (transient.isError()) {
            viewModel.handleResponseErrorOrThrowable(null, null)
            viewModel.sendAddDepositResultEvent(depositEvent(viewModel, errorRequest, transient.failReason, transient.errorCode))
        }
    } else {
        // The failure event is sent only when ErrorViewState classifies the response as an error,
        // keeping the screen error handling and the analytics event together.
        val state = ErrorViewState(response, null)
        if (state.isError()) {
            viewModel.handleResponseErrorOrThrowable(response, null)
            viewModel.sendAddDepositResultEvent(depositEvent(viewModel, errorRequest, state.failReason, state.errorCode))
        }
    }
}

private suspend fun handleDepositError(
    viewModel: AddDepositViewModel,
    baseViewModel: BaseViewModel,
    showAuthError: Boolean,
    errorRequest: CreateDepositAccountRequest,
    throwable: Throwable,
) {
    if (throwable is HttpException) {
        val httpCode = throwable.code()
        // 401 and 412 post a sensitive BaseError and send no analytics event only when
        // showAuthError is set; otherwise they fall through to body parsing.
        if ((httpCode == 401 || httpCode == 412) && showAuthError) {
            baseViewModel.errorLiveData.value = BaseError(message = throwable.message(), code = httpCode, sensitiveErrorMessage = true)
            return
        }
        // When the error body parses into a BaseResponse it is fully handled here; an unparsed
        // body falls through to the generic handling below.
        throwable.toBaseResponse()?.let { baseErrorResponse ->
            val pair = baseViewModel.checkForConfirmation(baseErrorResponse)
            // A true first value means a confirmation is needed; the second value goes with the
            // response message to handleConfirmation, and no failure event is recorded.
            if (pair.first) {
                baseViewModel.handleConfirmation(baseErrorResponse.responseMessage, pair.second)
                return
            }
            val state = ErrorViewState(baseErrorResponse, throwable)
            if (state.isError()) {
                viewModel.handleResponseErrorOrThrowable(baseErrorResponse, throwable)
                viewModel.sendAddDepositResultEvent(depositEvent(viewModel, errorRequest, state.failReason, state.errorCode))
            }
            return
        }
    }
    // Non-HTTP throwables, including the null-response NullPointerException and coroutine
    // cancellation caught as Throwable, arrive here with no response.
    val state = ErrorViewState(null, throwable)
    if (state.isError()) {
        viewModel.handleResponseErrorOrThrowable(null, throwable)
        viewModel.sendAddDepositResultEvent(depositEvent(viewModel, errorRequest, state.failReason, state.errorCode))
    }
}
