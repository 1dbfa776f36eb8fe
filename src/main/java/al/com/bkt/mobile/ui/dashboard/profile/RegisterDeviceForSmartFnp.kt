/*
 * Registers the device for Smart Fnp through smartFnpRepository and routes the reply to LiveData.
 * Confirmation and approval requests go to the passed BaseViewModel, a code from 200 to 399
 * publishes the registered flag to _smartFnpRegisterLiveData, and other codes become errors. HTTP
 * failures that still yield a parsed body are checked for confirmation and approval the same way.
 * When showProgress is true, progress is raised first and cleared in finally on every path.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import retrofit2.HttpException

suspend fun ProfileSettingsViewModel.registerDeviceForSmartFnp(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    request: SmartFnpRegisterRequest
) {
    try {
            if (showProgress) viewModel.progressLiveData.value = true
            val response = smartFnpRepository.register(request)
            val (isConfirm, dataString) = viewModel.checkForConfirmation(response)
            if (isConfirm) {
                viewModel.handleConfirmation(response.responseMessage, dataString)
            } else if (viewModel.checkForApproval(response)) {
                viewModel.approvalLiveData.value = response
            } else if (response.responseCode?.toInt() in 200 until 400) {
                // The !! assumes a success code always carries a body. If it does not, the
                // NullPointerException is caught below and passed to handleError.
                val data = response.response!!
                _smartFnpRegisterLiveData.value = data.registered
            } else {
                viewModel.setErrorLiveData(response)
            }
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                val response = e.toBaseResponse()
                // When toBaseResponse yields null, there is nothing to inspect, so the raw
                // exception goes to handleError.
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
