/*
 * Deactivates the device's Smart Fnp registration through smartFnpRepository and routes the reply
 * to LiveData. Confirmation and approval requests go to the passed BaseViewModel, a code from 200
 * to 399 publishes the deactivated flag to _smartFnpUnRegisterLiveData, and other codes become
 * errors. Parsed HTTP error bodies go through the same confirmation and approval checks before
 * handleError. When showProgress is true, progress is cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import retrofit2.HttpException

suspend fun ProfileSettingsViewModel.unRegisterDeviceForSmartFnp(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    request: SmartFnpDeactivateRequest
) {
    try {
            if (showProgress) viewModel.progressLiveData.value = true
            val response = smartFnpRepository.deactivate(request)
            val (isConfirm, dataString) = viewModel.checkForConfirmation(response)
            if (isConfirm) {
                viewModel.handleConfirmation(response.responseMessage, dataString)
            } else if (viewModel.checkForApproval(response)) {
                viewModel.approvalLiveData.value = response
            } else if (response.responseCode?.toInt() in 200 until 400) {
                // If a success code arrives without a body, !! throws, and the catch passes that
                // exception to handleError.
                val data = response.response!!
                _smartFnpUnRegisterLiveData.value = data.deactivated
            } else {
                viewModel.setErrorLiveData(response)
            }
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                val response = e.toBaseResponse()
                // When toBaseResponse yields null, the raw HttpException goes to handleError.
                if (response != null) {
                    val (isConfirm, dataString) = viewModel.checkForConfirmation(response)
                    if (isConfirm) {
                        viewModel.handleConfirmation(response.responseMessage, dataString)
                    } else if (viewModel.checkForApproval(response)) {
                        viewModel.approvalLiveData.value = response
                    } else {
                        viewModel.handleError(response)
                    }
                } else {
                    viewModel.handleError(e)
                }
            }
            else -> {
                viewModel.handleError(e)
            }
        }
    } finally {
        if (showProgress) viewModel.progressLiveData.value = false
    }
}
