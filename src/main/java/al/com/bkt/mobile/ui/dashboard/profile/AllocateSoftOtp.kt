/*
 * Extends ProfileSettingsViewModel with a suspending call that sends an allocation request through
 * softOtpRepository and routes the outcome to LiveData fields. The request carries the instance ID
 * from InstanceDataProviderFactory. A thrown HTTP 401 or 412 goes to the shared errorLiveData when
 * showError is set. Other HTTP errors with a readable body may start a confirmation flow instead
 * of an error. The progress flag is raised before the request and lowered in finally, so every
 * exit path clears it.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Allocates a soft OTP for this app instance.
 *
 * On 200-399 the parsed [SoftOtpAllocateResponse] is published to
 * `softOtpAllocateLiveData`; any other outcome goes to
 * `softOtpAllocateErrorLiveData` as an [ErrorViewState].
 */
internal suspend fun ProfileSettingsViewModel.allocateSoftOtp(showError: Boolean, showProgress: Boolean) {
    try {
        if (showProgress) progressLiveData.value = true
        val request = SoftOtpAllocateRequest(
            false,
            InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
        )
        val response = softOtpRepository.allocate(request)
        // For example, code 204 publishes the body, while 400 without an exception goes to the
        // allocation error state.
        if (response.responseCode != null &&
            response.responseCode!!.toInt() in 200..399) {
            // If a success code arrives with no body, the non-null assertion throws a
            // NullPointerException. The catch below treats it as a non-HTTP error.
            val data = response.response!!
            softOtpAllocateLiveData.value = data
        } else {
            _softOtpAllocateErrorLiveData.value = ErrorViewState(response, null)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // With showError false, 401 and 412 fall through to the body parsing below, like
                // any other HTTP error code.
                if ((throwable.code() == 401 || throwable.code() == 412) && showError) {
                    errorLiveData.value =
                        BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                } else {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // When confirmation is required, handleConfirmation takes over and no
                        // allocation error is published.
                        val (needConfirm, confirmType) = checkForConfirmation(baseResponse)
                        if (needConfirm) handleConfirmation(baseResponse.responseMessage, confirmType)
                        else _softOtpAllocateErrorLiveData.value =
                            ErrorViewState(baseResponse, throwable)
                    } else {
                        // A null parse result publishes the raw exception with no response.
                        _softOtpAllocateErrorLiveData.value = ErrorViewState(null, throwable)
                    }
                }
            }
            else -> _softOtpAllocateErrorLiveData.value = ErrorViewState(null, throwable)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
