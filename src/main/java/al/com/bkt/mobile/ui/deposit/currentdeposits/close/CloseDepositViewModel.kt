/*
 * Closes a deposit contract once the user has accepted the agreement, and routes the server's
 * answer to one outcome of the base view model: confirmation handling, approval, a success event
 * or an error. A normal response and an HTTP error body converted with toBaseResponse pass through
 * the same confirmation-then-approval checks, but only a normal response can reach the success
 * event. The progress flag is raised before the request and cleared in finally, whichever branch
 * the request ends in.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.close

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.deposit.CloseDepositAccountRequest
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CloseDepositViewModel(val stringProvider: StringProvider, private val repository: DepositRepository) : BaseViewModel() {

    val navigateToSuccessLiveEvent = SingleLiveEvent<Unit>()

    fun closeDeposit(agreementStatus: Boolean, depositContract: String) {
        // Without agreement no request is sent and progress is never shown; the error message is
        // the only result.
        if (agreementStatus.not()) {
            errorLiveData.value = BaseError(
                message = stringProvider.pleaseAcceptAgreementText
            )
            return
        }

        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = CloseDepositAccountRequest(depositContract)
                // The !! turns a null repository result into a NullPointerException, which the
                // catch block reports through handleError.
                val response = repository.closeDepositAccount(request)!!

                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                // Order matters: confirmation wins over approval, and both win over the status
                // code, so a 2xx response that needs confirmation never navigates to success.
                when {
                    needsConfirmation -> {
                        handleConfirmation(response.responseMessage, confirmationType)
                    }

                    checkForApproval(response) -> {
                        approvalLiveData.value = response
                    }

                    // For example, code "204" gives 204, which is in range, so this is a success.
                    // A null code gives null, which is not in the range, so it falls to
                    // setErrorLiveData. A non-numeric code throws in toInt and ends in
                    // handleError.
                    response.responseCode?.toInt() in 200..399 -> {
                        // A successful response must carry a body
                        response.response!!
                        navigateToSuccessLiveEvent.call()
                    }

                    else -> {
                        setErrorLiveData(response)
                    }
                }

            } catch (throwable: Throwable) {
                // Only an HTTP failure can carry a server body worth parsing; every other
                // throwable goes straight to handleError.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        when {
                            needsConfirmation -> {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            }

                            checkForApproval(errorResponse) -> {
                                approvalLiveData.value = errorResponse
                            }

                            else -> {
                                handleError(errorResponse)
                            }
                        }

                    } else {
                        // When the error body cannot be converted, the raw exception is reported
                        // instead.
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
