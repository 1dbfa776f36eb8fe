/*
 * Asks the digital-loan use case whether the user may apply and copies the canApply field of the
 * returned DigitalLoanCanApplyResponse into digitalLoanCanApply. onDigitalLoanCanApplyUpdated runs
 * after each write so dependants refresh. The supplied BaseViewModel provides the progress and
 * error LiveData and the confirmation helpers. Its checkForConfirmation result is consulted first,
 * both for a normal response and for a response rebuilt from an HttpException body with
 * toBaseResponse. Only when no confirmation or logout path claims the result does the loan flag
 * get set to false.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.dashboard.DigitalLoanCanApplyResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

// Any failure marks the digital loan as unavailable; 401/412 are reported instead when showErrors is set.
suspend fun OverviewViewModel.checkDigitalLoanCanApply(
    showProgress: Boolean = false,
    viewModel: BaseViewModel,
    showErrors: Boolean = true,
) {
    // The progress flag set here is always cleared in the finally block, even when a branch
    // returns early.
    try {
        if (showProgress) viewModel.progressLiveData.value = true
        // Runs the loan eligibility call on Dispatchers.IO within viewModelScope, and a thrown
        // error jumps straight to the catch.
        val result = digitalLoanCanApplyUseCase.invoke(viewModelScope, Dispatchers.IO)
        val (needsConfirmation, confirmationType) = viewModel.checkForConfirmation(result)

        // When a confirmation is needed the eligibility value is not written at all, and the
        // dialog is shown instead.
        if (needsConfirmation) {
            viewModel.handleConfirmation(
                message = result.responseMessage,
                type = confirmationType
            )
            return
        } else {
            with(result) {
                // Codes 200 through 399 count as success, while a missing code or anything else,
                // e.g. 500, goes to the else branch.
                when (responseCode?.toInt()) {
                    in 200..399 -> {
                        // The payload must be a DigitalLoanCanApplyResponse, or the cast throws
                        // and the generic catch branch resets the flag.
                        digitalLoanCanApply = (response as DigitalLoanCanApplyResponse).canApply
                        onDigitalLoanCanApplyUpdated()

                        ErrorViewState(response = null, throwable = null).apply {
                            if (isError()) {
                                digitalLoanCanApply = false
                                onDigitalLoanCanApplyUpdated()
                            }
                        }
                    }

                    else -> {
                        // The flag drops to false only if ErrorViewState built from this response
                        // reports an error.
                        ErrorViewState(response = result, throwable = null).apply {
                            if (isError()) {
                                digitalLoanCanApply = false
                                onDigitalLoanCanApplyUpdated()
                            }
                        }
                    }
                }
            }
        }
    } catch (throwable: Throwable) {
        // HttpException is separated out because its status code and body decide between logout,
        // confirmation and a plain failure.
        when (throwable) {
            is HttpException -> when {
                (throwable.code() == 401 || throwable.code() == 412) && showErrors -> {
                    // Publishing a BaseError with needToLogout hands these status codes to the
                    // shared error handling, and the loan flag stays as it was.
                    viewModel.errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        needToLogout = true
                    )
                    return
                }

                else -> {
                    // Rebuilds a response from the HTTP error body, and a null result falls to the
                    // branch that uses only the throwable.
                    val result = throwable.toBaseResponse()

                    if (result != null) {
                        val (needsConfirmation, confirmationType) = viewModel.checkForConfirmation(
                            result
                        )

                        // The logout check comes before the confirmation check, so it wins when
                        // both apply and showErrors is true.
                        if ((result.responseCode == 401 || throwable.code() == 412) && showErrors) {
                            viewModel.handleError(baseResponse = result)
                            return
                        } else if (needsConfirmation) {
                            viewModel.handleConfirmation(
                                message = result.responseMessage,
                                type = confirmationType
                            )
                            return
                        } else {
                            ErrorViewState(response = result, throwable = throwable).apply {
                                if (isError()) {
                                    digitalLoanCanApply = false
                                    onDigitalLoanCanApplyUpdated()
                                }
                            }
                        }
                    } else {
                        // With no parsable body, only the throwable is passed to ErrorViewState.
                        ErrorViewState(response = null, throwable = throwable).apply {
                            if (isError()) {
                                digitalLoanCanApply = false
                                onDigitalLoanCanApplyUpdated()
                            }
                        }
                    }
                }

            }

            else -> {
                // Network errors, cast failures and other non-HTTP throwables end here and mark
                // the loan as unavailable when isError is true.
                ErrorViewState(response = null, throwable = throwable).apply {
                    if (isError()) {
                        digitalLoanCanApply = false
                        onDigitalLoanCanApplyUpdated()
                    }
                }
            }
        }
    } finally {
        if (showProgress)
            viewModel.progressLiveData.value = false
    }
}
