/*
 * Validates a scanned ATM QR code through the repository and feeds the outcome back into the QR
 * start view model. If the answer is valid, the returned terminal data is stored on the view model
 * and the transaction is confirmed. If it is invalid, the server message is shown. Each of these
 * paths records analytics. Failures, whether a non-success response code or a thrown exception, go
 * to the view model's error handling. Session errors and confirmation responses are the
 * exceptions, and are handled by the BaseViewModel receiver.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * showLoading controls only the receiver's progress flag, while showProgress on viewModel is
 * always called. handleUnauthorized decides whether a 401 or 412 goes to errorLiveData.
 */
internal suspend fun BaseViewModel.validateAtmQrRequest(
    showLoading: Boolean, handleUnauthorized: Boolean,
    viewModel: QRTransactionsStartViewModel
) {
    try {
        if (showLoading) progressLiveData.value = true
        viewModel.showProgress()

        val requestBody = CardlessAtmQRValidateRequest(viewModel.scannedQrValue)
        // If the repository returns null, the !! throws a NullPointerException, which the catch
        // below handles as a non-HTTP throwable.
        val response = viewModel.repository.atmQRValidate(requestBody)!!
        val responseCode = response.responseCode
        // Codes 200 to 399 count as success, so 302 takes this branch and 400 falls to the else
        // branch. A null code is also treated as a failure.
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            val body = response.response!!
            if (body.isValid) {
                viewModel.pendingReference = body.terminalId
                viewModel.pendingTransactionId = body.terminalName
                viewModel.confirmTransaction()
                viewModel.recordScanValidation("Success")
            } else {
                viewModel.hideProgress()
                viewModel.qrValidationMessageSource.value = body.message
                viewModel.recordScanValidation("Fail")
            }
            val errorState = ErrorViewState(null, null)
            if (errorState.isError()) {
                viewModel.handleResponseErrorOrThrowable(null, null)
                viewModel.recordScanFailure(errorState.errorCode, "")
            }
        } else {
            val errorState = ErrorViewState(response, null)
            if (errorState.isError()) {
                viewModel.handleResponseErrorOrThrowable(response, null)
                viewModel.recordScanFailure(errorState.errorCode, response.responseMessage ?: "")
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Session errors are forwarded to the shared error stream
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    // When the first value says the error body asks for confirmation, the message
                    // and the second value go to handleConfirmation instead of the error path.
                    val pair = checkForConfirmation(baseResponse)
                    if (pair.first)
                        handleConfirmation(baseResponse.responseMessage, pair.second)
                    else {
                        val errorState = ErrorViewState(baseResponse, throwable)
                        if (errorState.isError()) {
                            viewModel.handleResponseErrorOrThrowable(baseResponse, throwable)
                            viewModel.recordScanFailure(errorState.errorCode, baseResponse.responseMessage ?: throwable.message ?: "")
                        }
                    }
                } else {
                    val errorState = ErrorViewState(null, throwable)
                    if (errorState.isError()) {
                        viewModel.handleResponseErrorOrThrowable(null, throwable)
                        viewModel.recordScanFailure(errorState.errorCode, throwable.message ?: "")
                    }
                }
            }
        } else {
            val errorState = ErrorViewState(null, throwable)
            if (errorState.isError()) {
                viewModel.handleResponseErrorOrThrowable(null, throwable)
                viewModel.recordScanFailure(errorState.errorCode, throwable.message ?: "")
            }
        }
    } finally {
        // Runs on every exit path, including after an exception, so the loading flag set above is
        // always cleared.
        if (showLoading) progressLiveData.value = false
    }
}
