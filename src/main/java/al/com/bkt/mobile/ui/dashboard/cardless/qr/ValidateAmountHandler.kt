/*
 * Checks the entered amount and currency against the QR channel before the flow continues, and
 * posts failure text to validateAmountErrorSource. invoke shows the shared progress flag when
 * requested and also the QR view model's own progress. It then builds the request from view model
 * state and calls the repository. A success code with a valid amount moves on to
 * checkDepositAuthorization. Exceptions go to handleError, and the finally block clears the shared
 * flag on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.ResponseValidateAmountResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal class ValidateAmountHandler(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val handleAuthErrors: Boolean,
    private val qrViewModel: QRTransactionsStartViewModel,
) {

    suspend operator fun invoke() {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }

            qrViewModel.showProgress()

            // A null currency is sent as an empty string, not as null.
            val request = ValidateAmountRequest(
                currency = qrViewModel.currencySource.value.orEmpty(),
                amount = qrViewModel.amount,
                transactionType = qrViewModel.qrChannel
            )

            // The !! turns a null repository result into an exception that handleError reports.
            val validateAmountResponse = qrViewModel.repository.validateAmount(request)!!

            val validateAmountRssError = ErrorViewState(validateAmountResponse, null)

            // Success means a code from 200 through 399, and a null code fails the test; for
            // example "200" continues, while "500" goes on to the isError check.
            if (validateAmountResponse.responseCode?.toInt() in 200..399) {
                val amountResponse = validateAmountResponse.response as ResponseValidateAmountResponse
                // On a valid amount the QR progress is not hidden here; only the paths that post a
                // message call hideProgress.
                if (amountResponse.validAmount) {
                    qrViewModel.checkDepositAuthorization()
                } else {
                    qrViewModel.hideProgress()
                    // An invalid amount posts the view model's withdrawal message, whatever the
                    // flow type.
                    qrViewModel.validateAmountErrorSource.value = qrViewModel.withdrawalAmountErrorMessage
                }

                if (ErrorViewState(null, null).isError()) {
                    qrViewModel.hideProgress()
                    qrViewModel.validateAmountErrorSource.value = ""
                }
            } else if (validateAmountRssError.isError()) {
                showResponseError(validateAmountResponse)
            }
        } catch (t: Throwable) {
            handleError(t)
        } finally {
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }

    /**
     * Uses an empty string when the response has no message, so the source never receives null
     * from here.
     */
    private fun showResponseError(baseResponse: BaseResponse<*>) {
        qrViewModel.hideProgress()
        qrViewModel.validateAmountErrorSource.value =
            baseResponse.responseMessage ?: ""
    }

    private fun handleError(t: Throwable) {
        if (t is HttpException) {
            // 401 and 412 go to the shared errorLiveData only when handleAuthErrors is set; in
            // that case the QR progress is left as it is.
            if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                viewModel.errorLiveData.value = BaseError(
                    message = t.message(),
                    code = t.code(),
                    sensitiveErrorMessage = true
                )
                return
            }

            val response = t.toBaseResponse()
            if (response != null) {
                // An error body that parses may ask for user confirmation instead of posting an
                // amount error.
                val (isNeedConfirmation, confirmationType) = viewModel.checkForConfirmation(response)
                if (isNeedConfirmation) {
                    viewModel.handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    val errorState = ErrorViewState(
                        response = response,
                        throwable = t
                    )

                    if (errorState.isError()) {
                        qrViewModel.hideProgress()
                        // Uses the server's message first, then the exception text, then an empty
                        // string.
                        qrViewModel.validateAmountErrorSource.value =
                            response.responseMessage ?: t.message ?: ""
                    }
                }
            } else {
                val errorState = ErrorViewState(
                    response = null,
                    throwable = t
                )

                if (errorState.isError()) {
                    qrViewModel.hideProgress()
                    // Without a body that parses, only the exception's own message is available to
                    // show.
                    qrViewModel.validateAmountErrorSource.value = t.message ?: ""
                }
            }
        } else {
            val errorState = ErrorViewState(
                response = null,
                throwable = t
            )

            if (errorState.isError()) {
                qrViewModel.hideProgress()
                // Covers non-HTTP failures, such as the !! null case or the cast to
                // ResponseValidateAmountResponse.
                qrViewModel.validateAmountErrorSource.value = t.message ?: ""
            }
        }
    }
}
