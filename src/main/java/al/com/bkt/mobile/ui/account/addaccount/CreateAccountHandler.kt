/*
 * Runs one create-account request for AddAccountViewModel and turns its outcome into view-model
 * state. The request is mapped, given the selected icon, stored and sent to the repository.
 * Success publishes the payload on createAccountEvent and records the result. Error codes and
 * exceptions go to handleResponseErrorOrThrowable, the shared error or confirmation flow, and a
 * failure record.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary

import retrofit2.HttpException

/**
 * summary is the record used for every failure result and accountInfo for the success result;
 * request only feeds the mapper.
 */
internal suspend fun AddAccountViewModel.createAccountHandler(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    crashlyticsCategory: Boolean,
    request: AccountSummary,
    summary: AccountSummary,
    accountInfo: AccountSummary
) {
    try {
        if (showProgress)
            baseModel.progressLiveData.value = true
        val accountRequest =
            createAccountMapper.map(request).copy(iconName = selectedIconId)
        // Stored before the network call, so the mapped request stays on the view model even when
        // the call throws.
        this.request = accountRequest
        val response = accountRepository.createAccount(accountRequest)
        // A missing code makes the range check false, so null or 400 falls to the else branch,
        // while 204 counts as success.
        if (response.responseCode?.toInt() in 200..399) {
            val data = response.response
            // A null payload throws NullPointerException here, which the catch below handles in
            // its last branch.
            createAccountEvent.value = data!!

            recordNewCurrentAccountResult(accountInfo)

            val errorViewState = ErrorViewState(null, null)
            if (errorViewState.isError()) {
                handleResponseErrorOrThrowable(null, null)
                recordNewCurrentAccountResult(
                    summary,
                    errorViewState.errorCode,
                    failReason = "Unknown error"
                )
            }
        } else {
            val errorViewState = ErrorViewState(response, null)
            if (errorViewState.isError()) {
                handleResponseErrorOrThrowable(response, null)
                recordNewCurrentAccountResult(
                    summary,
                    errorViewState.errorCode,
                    failReason = response.responseMessage ?: "Unknown error"
                )
            }
        }
    } catch (throwable: Throwable) {
        // With crashlyticsCategory false, a 401 or 412 is handled like any other HttpException
        // below; this branch records no failure result.
        if (throwable is HttpException &&
            (throwable.code() == 401 || throwable.code() == 412) && crashlyticsCategory
        ) {
            // authentication failures are reported through the shared error event
            baseModel.errorLiveData.value = BaseError(
                message = throwable.message(),
                code = throwable.code(),
                sensitiveErrorMessage = true
            )
        } else if (throwable is HttpException) {
            val response = throwable.toBaseResponse()
            if (response != null) {
                // When the parsed error body asks for confirmation, the user is prompted instead
                // of a failure being recorded.
                val (needsConfirmation, type) = baseModel.checkForConfirmation(response)
                if (needsConfirmation) {
                    baseModel.handleConfirmation(response.responseMessage, type)
                } else {
                    val errorViewState = ErrorViewState(response, throwable)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, throwable)
                        // The fail reason falls back from the response message to the exception
                        // message and then to a fixed text.
                        recordNewCurrentAccountResult(
                            summary,
                            errorViewState.errorCode,
                            failReason = response.responseMessage
                                ?: throwable.message
                                ?: "Unknown error"
                        )
                    }
                }
            } else {
                val errorViewState = ErrorViewState(null, throwable)
                if (errorViewState.isError()) {
                    handleResponseErrorOrThrowable(null, throwable)
                    recordNewCurrentAccountResult(
                        summary,
                        errorViewState.errorCode,
                        failReason = throwable.message ?: "Unknown error"
                    )
                }
            }
        } else {
            val errorViewState = ErrorViewState(null, throwable)
            if (errorViewState.isError()) {
                handleResponseErrorOrThrowable(null, throwable)
                recordNewCurrentAccountResult(
                    summary,
                    errorViewState.errorCode,
                    failReason = throwable.message ?: "Unknown error"
                )
            }
        }
    } finally {
        // Runs on success, error and exception alike, so the progress flag raised above is cleared
        // whenever showProgress is set.
        if (showProgress)
            baseModel.progressLiveData.value = false
    }
}
