/*
 * Builds a savings-account creation request from an AccountSummary, sends it through the
 * add-account model's repository, and turns the outcome into live-data updates and recorded
 * results. run() is the only entry point. It raises the progress flag when asked, sends a returned
 * response to handleResponse and anything thrown to handleFailure, and lowers the flag in finally
 * so that it clears on every path. Success records successSummary, while error results are
 * recorded with errorSummary through ErrorViewState. HTTP 401 and 412 failures can instead bypass
 * recording and go straight to errorLiveData.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import retrofit2.HttpException

/**
 * Only summary supplies request fields; errorSummary and successSummary are passed only to
 * recordNewSavingsAccountResult to tag which outcome is being recorded.
 */
internal class CreateSavingsAccountHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val handleUnauthorized: Boolean,
    private val summary: AccountSummary,
    private val model: AddAccountViewModel,
    private val errorSummary: AccountSummary,
    private val successSummary: AccountSummary
) {
    suspend fun run() {
        try {
            if (showProgress) viewModel.progressLiveData.value = true
            // Absent optional savings fields fall back to "" for strings and 0.0 for the amount,
            // so the request is always built even with no savings data selected.
            val request = CreateSavingsAccountRequest(
                summary.savingAccounts?.accountName ?: "",
                summary.savingAccounts?.selectedCurrency?.code ?: "",
                summary.accountInformation.statementOption,
                summary.accountInformation.statementFrequency?.code,
                summary.accountInformation.statementPeriodStart?.toInt(),
                summary.accountInformation.mailAddress,
                model.selectedIconId,
                summary.savingAccounts?.selectedAccount?.accountId ?: "",
                summary.savingAccounts?.selectedAccount?.branch ?: "",
                summary.savingAccounts?.amount ?: 0.0,
                summary.savingAccounts?.accountClass
            )
            // The request is kept on the model before the network call, so it stays available
            // there whether the call succeeds or throws.
            model.request = request

            val response: BaseResponse<*> = model.accountRepository.createSavingsAccount(request)
            handleResponse(response)
        } catch (throwable: Throwable) {
            handleFailure(throwable)
        } finally {
            // Because this is in finally, the progress flag is cleared even if handleResponse or
            // handleFailure itself throws.
            if (showProgress) viewModel.progressLiveData.value = false
        }
    }

    private fun handleResponse(response: BaseResponse<*>) {
        // A null code skips the success branch, so a response without a code is treated as an
        // error; for example, 201 succeeds while 400 goes to the else branch.
        val code = response.responseCode?.toInt()
        if (code != null && code in 200..399) {
            // This is an unchecked cast; if the body is another type, it throws
            // ClassCastException, which run() catches and passes to handleFailure.
            val accountResponse: CreateAccountResponse = response.response as CreateAccountResponse
            model.createAccountEvent.value = accountResponse
            model.recordNewSavingsAccountResult(successSummary)

            // On success the error state is built without a response or throwable
            ErrorViewState(null, null).takeIf { it.isError() }?.run {
                model.handleResponseErrorOrThrowable(null, null)
                model.recordNewSavingsAccountResult(
                    errorSummary,
                    errorCode,
                    "Unknown error"
                )
            }
        } else {
            // The model is updated and a result is recorded only when the view state built from
            // this response reports an error; the message falls back to "Unknown error".
            ErrorViewState(response, null).takeIf { it.isError() }?.run {
                model.handleResponseErrorOrThrowable(response, null)
                model.recordNewSavingsAccountResult(
                    errorSummary,
                    errorCode,
                    response.responseMessage ?: "Unknown error"
                )
            }
        }
    }

    private fun handleFailure(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // A 401 or 412 with handleUnauthorized set becomes a BaseError whose last argument
                // is true, and no result is recorded for it; other codes, or handleUnauthorized
                // false, go through the error body.
                if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                    viewModel.errorLiveData.value = BaseError(
                        null,
                        throwable.message(),
                        throwable.code(),
                        true
                    )
                } else {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        // When confirmation is required, the body message and the pair's second
                        // value go to handleConfirmation instead of the error path below.
                        viewModel.checkForConfirmation(errorResponse)
                            .takeIf { (requiresConfirmation, _) -> requiresConfirmation }
                            ?.run { viewModel.handleConfirmation(errorResponse.responseMessage, second) }
                            ?: run {
                                ErrorViewState(errorResponse, throwable).takeIf { it.isError() }?.run {
                                    model.handleResponseErrorOrThrowable(errorResponse, throwable)
                                    // For the message, the body message wins over the exception
                                    // message, and "Unknown error" is the last fallback.
                                    model.recordNewSavingsAccountResult(
                                        errorSummary,
                                        errorCode,
                                        errorResponse.responseMessage ?: throwable.message ?: "Unknown error"
                                    )
                                }
                            }
                    } else {
                        // An HTTP error whose body cannot be converted is reported the same way as
                        // a non-HTTP throwable.
                        ErrorViewState(null, throwable).takeIf { it.isError() }?.run {
                            model.handleResponseErrorOrThrowable(null, throwable)
                            model.recordNewSavingsAccountResult(
                                errorSummary,
                                errorCode,
                                throwable.message ?: "Unknown error"
                            )
                        }
                    }
                }
            }

            else -> {
                ErrorViewState(null, throwable).takeIf { it.isError() }?.run {
                    model.handleResponseErrorOrThrowable(null, throwable)
                    model.recordNewSavingsAccountResult(
                        errorSummary,
                        errorCode,
                        throwable.message ?: "Unknown error"
                    )
                }
            }
        }
    }
}
