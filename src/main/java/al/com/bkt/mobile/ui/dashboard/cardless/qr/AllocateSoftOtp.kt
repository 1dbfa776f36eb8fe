/*
 * Requests a soft OTP allocation for the QR cardless flow and sends the outcome to two view
 * models. A successful body goes to qrViewModel.softOtpAllocateSource, and confirmation, approval
 * and error outcomes go to the shared BaseViewModel. allocateSoftOtp sets the progress flag around
 * the call. handleAllocateResponse classifies a returned response, and handleAllocateError
 * classifies a thrown one, so an HTTP failure with a readable body gets the same confirmation and
 * approval checks as a normal reply.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun allocateSoftOtp(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    qrViewModel: QRTransactionsStartViewModel
) {
    try {
        // When showProgress is false, neither this line nor the finally block touches the progress
        // flag.
        if (showProgress) viewModel.progressLiveData.value = true
        val request =
            SoftOtpAllocateRequest(false, InstanceDataProviderFactory.instanceDataProvider.getInstanceId())

        val response = qrViewModel.softOtpRepository.allocate(request)
        response.let { handleAllocateResponse(it, viewModel, qrViewModel) }
    } catch (error: Throwable) {
        // This also catches failures raised inside handleAllocateResponse, such as a failed cast
        // of the body, so they reach handleError.
        handleAllocateError(error, viewModel)
    } finally {
        if (showProgress) viewModel.progressLiveData.value = false
    }
}

private fun handleAllocateResponse(
    response: BaseResponse<*>,
    viewModel: BaseViewModel,
    qrViewModel: QRTransactionsStartViewModel
) {
    val confirmation = viewModel.checkForConfirmation(response)
    // Confirmation is checked before approval, so a response that matches both only triggers
    // handleConfirmation.
    when {
        confirmation.first -> viewModel.handleConfirmation(
            response.responseMessage,
            confirmation.second
        )

        viewModel.checkForApproval(response) -> {
            viewModel.approvalLiveData.value = response
        }
        else -> {
            // A null code turns into null and falls to setErrorLiveData. For example, 200 or 302
            // publishes the body, while 400 reports an error.
            when (response.responseCode?.toInt()) {
                in 200..399 -> (response.response as SoftOtpAllocateResponse).also {
                    qrViewModel.softOtpAllocateSource.value = it
                }

                else -> {
                    viewModel.setErrorLiveData(response)
                }
            }
        }
    }
}

private fun handleAllocateError(
    error: Throwable,
    viewModel: BaseViewModel
) {
    when (error) {
        is HttpException -> {
            // If the exception yields no BaseResponse, the raw exception goes to handleError
            // instead.
            error.toBaseResponse()?.let {
                val confirmation = viewModel.checkForConfirmation(it)
                when {
                    confirmation.first -> viewModel.handleConfirmation(
                        it.responseMessage,
                        confirmation.second
                    )

                    viewModel.checkForApproval(it) -> {
                        viewModel.approvalLiveData.value = it
                    }

                    else -> viewModel.handleError(it)
                }
            } ?: viewModel.handleError(error)
        }
        else -> viewModel.handleError(error)
    }
}
