/*
 * Builds an SMS cardless withdrawal request from the view model's current selections, submits it,
 * and either publishes the returned OTP or sends the failure to error handling and analytics. The
 * private suspend extension reads the amount, account, currency, ATM and overdraft state from
 * NewSmsWithdrawalViewModel, calls the repository and branches on the response code. Exceptions
 * split three ways: HTTP 401/412 becomes a sensitive BaseError, confirmation-required bodies go to
 * handleConfirmation, and everything else records a failure event with a code and reason. A
 * progress flag is raised only for soft-PIN calls and is cleared in finally on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalRequest
import al.com.bkt.mobile.data.model.cardless.CreateWithdrawalResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * With handleUnauthorized set to false, a 401 or 412 is not short-circuited. It falls into the
 * general HTTP path, where its body is parsed like any other error.
 */
private suspend fun NewSmsWithdrawalViewModel.createWithdrawal(
    isSoftPin: Boolean,
    handleUnauthorized: Boolean = true
) {
    try {
        // Only soft-PIN calls toggle progress. The finally block resets it even after the early
        // returns in the catch block.
        if (isSoftPin) progressLiveData.value = true
        // A missing account sends null for the number and hash. Branch, currency, ATM name and ATM
        // code become empty strings instead.
        val createWithdrawalRequest = CreateWithdrawalRequest(
            amount = selectedAmount.toInt(),
            validityTime = enteredValidityTime,
            accountNumber = selectedAccount?.number,
                hashedAccountNumber = selectedAccount?.hashedNumber,
            accountBranch = selectedAccount?.branch.orEmpty(),
            currency = selectedCurrency.get().orEmpty(),
            atmName = selectedAtm.value?.name.orEmpty(),
            atmCode = selectedAtm.value?.code.orEmpty(),
            useOverdraft = overdraftUsed,
        )
        // A null repository result makes the !! throw a NullPointerException. The generic catch
        // branch reports it like any other non-HTTP failure.
        val createWithdrawalResponse = repository.createWithdrawal(
            withdrawal = createWithdrawalRequest,
        )!!
        // A null responseCode yields null, which is never in the range, so it takes the error
        // branch. For example, a code of 201 counts as success and 400 does not.
        if (createWithdrawalResponse.responseCode?.toInt() in 200..399) {
            // On a success code, a null response body throws here and ends up in the generic catch
            // branch.
            val createWithdrawalData =
                createWithdrawalResponse.response!!
            // A null position falls back to index 0 through orZero. A position outside amountTypes
            // throws, and the generic catch branch handles it.
            val amountTypeValue = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
            val authorizedAtmName = selectedAtm.value?.name.orEmpty()
            // The success event carries no failCode or failReason, which tells it apart from the
            // failure events below.
            recordWithdrawalResult(
                Event.NewSmsWithdrawalResultEvent(
                    withdrawalType = "SMS Withdraw",
                    amountType = amountTypeValue,
                    amount = selectedAmount,
                    atm = authorizedAtmName,
                    validityTime = enteredValidityTime,
                )
            )
            // The OTP is published only after the success event has been recorded.
            createWithdrawalMutable.value = createWithdrawalData.otp
            // The state is built with no response and no throwable. Failure handling here runs
            // only if isError still reports true, and the reason is then fixed to Unknown Error.
            val state = ErrorViewState(null, null)
            if (state.isError()) {
                handleResponseErrorOrThrowable(null, null)
                val amountTypeValue = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
                val authorizedAtmName = selectedAtm.value?.name.orEmpty()
                recordWithdrawalResult(
                    Event.NewSmsWithdrawalResultEvent(
                        withdrawalType = "SMS Withdraw",
                        amountType = amountTypeValue,
                        amount = selectedAmount,
                        atm = authorizedAtmName,
                        validityTime = enteredValidityTime,
                        failCode = state.errorCode,
                        failReason = "Unknown Error",
                    )
                )
            }
        } else {
            // When ErrorViewState judges the response not to be an error, nothing is shown and no
            // event is recorded.
            val state = ErrorViewState(createWithdrawalResponse)
            if (state.isError()) {
                handleResponseErrorOrThrowable(createWithdrawalResponse, null)
                val amountTypeValue = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
                val authorizedAtmName = selectedAtm.value?.name.orEmpty()
                recordWithdrawalResult(
                    Event.NewSmsWithdrawalResultEvent(
                        withdrawalType = "SMS Withdraw",
                        amountType = amountTypeValue,
                        amount = selectedAmount,
                        atm = authorizedAtmName,
                        validityTime = enteredValidityTime,
                        failCode = state.errorCode,
                        failReason = createWithdrawalResponse.responseMessage ?: "Unknown Error",
                    )
                )
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // These codes are surfaced as a sensitive error, and the method returns without
            // recording a failure event.
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                errorLiveData.value = BaseError(
                    code = throwable.code(),
                    sensitiveErrorMessage = true,
                    message = throwable.message()
                )
                return
            } else {
                // toBaseResponse can yield null. That null case takes the throwable-only branch
                // below.
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    val (needsVerificationCode, type) = checkForConfirmation(baseResponse)
                    // When the parsed body asks for a verification code, the confirmation flow
                    // takes over. No failure is reported in that case.
                    if (needsVerificationCode) {
                        handleConfirmation(baseResponse.responseMessage, type)
                        return
                    }
                    val state = ErrorViewState(response = baseResponse, throwable = throwable)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(baseResponse = baseResponse, throwable = throwable)
                        val amountTypeValue = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
                        val authorizedAtmName = selectedAtm.value?.name.orEmpty()
                        // The reason falls back from the response message, to the exception
                        // message, to Unknown Error.
                        recordWithdrawalResult(
                            Event.NewSmsWithdrawalResultEvent(
                                withdrawalType = "SMS Withdraw",
                                amountType = amountTypeValue,
                                amount = selectedAmount,
                                atm = authorizedAtmName,
                                validityTime = enteredValidityTime,
                                failCode = state.errorCode,
                                failReason = baseResponse.responseMessage ?: throwable.message ?: "Unknown Error",
                            )
                        )
                    }
                } else {
                    // This HTTP error has no parsable body, so only the exception itself feeds the
                    // state and the reason.
                    val state = ErrorViewState(throwable = throwable)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)
                        val amountTypeValue = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
                        val authorizedAtmName = selectedAtm.value?.name.orEmpty()
                        recordWithdrawalResult(
                            Event.NewSmsWithdrawalResultEvent(
                                withdrawalType = "SMS Withdraw",
                                amountType = amountTypeValue,
                                amount = selectedAmount,
                                atm = authorizedAtmName,
                                validityTime = enteredValidityTime,
                                failCode = state.errorCode,
                                failReason = throwable.message ?: "Unknown Error",
                            )
                        )
                    }
                }
            }
        } else {
            // All non-HTTP throwables land here, including the NullPointerExceptions from the !!
            // checks and index errors from the amount-type lookup.
            val state = ErrorViewState(throwable = throwable)
            if (state.isError()) {
                handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)
                val amountTypeValue = stringProvider.amountTypes[selectedAmountTypePosition.get().orZero()]
                val authorizedAtmName = selectedAtm.value?.name.orEmpty()
                recordWithdrawalResult(
                    Event.NewSmsWithdrawalResultEvent(
                        withdrawalType = "SMS Withdraw",
                        amountType = amountTypeValue,
                        amount = selectedAmount,
                        atm = authorizedAtmName,
                        validityTime = enteredValidityTime,
                        failCode = state.errorCode,
                        failReason = throwable.message ?: "Unknown Error",
                    )
                )
            }
        }
    } finally {
        // Runs after success, after any handled failure and after the early returns, so a soft-PIN
        // progress indicator never stays on.
        if (isSoftPin) progressLiveData.value = false
    }
}
