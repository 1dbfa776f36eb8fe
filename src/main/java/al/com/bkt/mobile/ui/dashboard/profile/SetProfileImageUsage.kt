/*
 * Sends whether the image should be used for the profile, together with the current
 * isCompanyProfile value, to profileImageRepository. The reply is routed as in the other profile
 * calls: confirmation or approval goes to the passed BaseViewModel, a code from 200 to 399
 * publishes the updated flag, and other codes or exceptions reach its error handlers.
 * operationType decides which LiveData receives the flag, so it must be set before this runs. When
 * showProgress is true, progress is cleared in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.profile.ProfileImageUsageRequest
import al.com.bkt.mobile.data.model.profile.ProfileImageUsageResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import retrofit2.HttpException

suspend fun ProfileSettingsViewModel.setProfileImageUsage(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    isUseForProfile: Boolean
) {
    try {
            if (showProgress) viewModel.progressLiveData.value = true
            // isCompanyProfile is read with get() at send time, so the request carries its value
            // at that moment.
            val request = ProfileImageUsageRequest(
                    isUseForProfile,
                    isCompanyProfile.get())
            val response = profileImageRepository.profileImageUsage(request)
            val (isConfirm, dataString) = viewModel.checkForConfirmation(response)
            if (isConfirm) {
                viewModel.handleConfirmation(response.responseMessage, dataString)
            } else if (viewModel.checkForApproval(response)) {
                viewModel.approvalLiveData.value = response
            } else if (response.responseCode?.toInt() in 200 until 400) {
                val data = response.response!!
                // Only the exact string "default" targets _photoUsageLiveData. Any other
                // operationType publishes the same updated flag to _photoUsageRemoveLiveData.
                if (operationType == "default") {
                    _photoUsageLiveData.value = data.updated
                } else {
                    _photoUsageRemoveLiveData.value = data.updated
                }
            } else {
                viewModel.setErrorLiveData(response)
            }
    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                val response = e.toBaseResponse()
                // A null result from toBaseResponse leaves only the exception itself to report.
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
