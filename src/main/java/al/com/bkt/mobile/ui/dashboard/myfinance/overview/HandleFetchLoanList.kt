/*
 * Loads the user's loans through loanRepository and turns the outcome into OverviewViewModel
 * state. A confirmation response goes to handleConfirmation. A code from 200 to 399 stores the
 * loans and calls refreshLoans. Any other code and any thrown error becomes an ErrorViewState,
 * which is published only when isError() is true. When errorOnUnauthorized is set, HTTP 401 or 412
 * goes straight to errorLiveData as a sensitive BaseError. When showProgress is set,
 * progressLiveData is raised before the call and cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun OverviewViewModel.handleFetchLoanList(
    showProgress: Boolean,
    errorOnUnauthorized: Boolean
) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val response = loanRepository.getLoans()
        // The confirmation check runs before the code check, so a confirmation response is handled
        // as a confirmation even when its code is in the 2xx range.
        val (isConfirmation, type) = checkForConfirmation(response)
        if (isConfirmation) {
            handleConfirmation(response.responseMessage, type)
        } else {
            // A null code skips the let and falls to the elvis block, which reports the whole
            // response as an error; for example, 204 or 302 count as success and 400 does not.
            response.responseCode?.toInt()?.let { code ->
                if (code in 200..399) {
                    // checkNotNull throws IllegalStateException on an empty body, which the catch
                    // handles as a non-HTTP throwable.
                    loans = checkNotNull(response.response).loans
                    // loans is assigned first, so refreshLoans works from the list just received.
                    refreshLoans()
                    ErrorViewState().run {
                        if (isError()) {
                            publishState(error = this)
                        }
                    }
                } else {
                    ErrorViewState(response).run {
                        if (isError()) {
                            publishState(error = this)
                        }
                    }
                }
            }
                ?: run {
                    ErrorViewState(response).run {
                        if (isError()) {
                            publishState(error = this)
                        }
                    }
                }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && errorOnUnauthorized) {
                errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
            } else {
                // When the error body cannot be turned into a response this yields null, and the
                // elvis block publishes an error built from the exception alone.
                val response = e.toBaseResponse()
                response?.let {
                    val (isConfirmation, type) = checkForConfirmation(it)
                    // This mixes the body's responseCode with the HTTP status. With
                    // errorOnUnauthorized true, the status here is neither 401 nor 412, so
                    // handleError is reached only when the body carries 401.
                    if ((it.responseCode == 401 || e.code() == 412) && errorOnUnauthorized) {
                        handleError(response)
                    } else if (isConfirmation) {
                        handleConfirmation(it.responseMessage, type)
                    } else {
                        ErrorViewState(response, throwable = e).run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    }
                }
                    ?: run {
                        ErrorViewState(throwable = e).run {
                            if (isError()) {
                                publishState(error = this)
                            }
                        }
                    }
            }
        } else {
            // This handles network failures, body checks and any other exceptions.
            ErrorViewState(throwable = e).run {
                if (isError()) {
                    publishState(error = this)
                }
            }
        }
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
