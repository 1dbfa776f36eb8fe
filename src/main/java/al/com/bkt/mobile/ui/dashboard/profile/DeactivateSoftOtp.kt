/*
 * Extends ProfileSettingsViewModel with a suspending request that deactivates the soft OTP for
 * this instance ID through softOtpRepository. Normal replies and parsed HTTP error bodies pass
 * ordered checks: confirmation, then approval, then success or error. Local soft OTP state is
 * cleared only when a 200..399 reply reports deactivated as true. A success reply with deactivated
 * false publishes nothing and changes no state. Progress is reset in finally on every exit path.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Deactivates the soft OTP of this app instance and, once the server confirms,
 * clears the locally stored soft OTP data.
 */
internal suspend fun ProfileSettingsViewModel.deactivateSoftOtp(showProgress: Boolean) {
    try {
        if (showProgress) progressLiveData.value = true
        val request = SoftOtpDeactivateRequest(
            InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
        )
        val response = softOtpRepository.deactivate(request)
        // Confirmation wins over approval when a response matches both checks.
        val (needConfirm, type) = checkForConfirmation(response)
        if (needConfirm) {
            handleConfirmation(response.responseMessage, type)
        } else {
            if (checkForApproval(response)) {
                approvalLiveData.value = response
            } else {
                if (response.responseCode != null &&
                    (response.responseCode!!.toInt() in 200..399)) {
                    // A success code with no body throws a NullPointerException here, which the
                    // catch passes to handleError.
                    val deactivateResponse = response.response!!
                    if (deactivateResponse.deactivated) {
                        // A null customer ID falls back to an empty string, so the manager is
                        // still called.
                        softOtpManager.deactivate(getCustomerId() ?: "")
                        //delete softOTP pin code
                        InstanceDataProviderFactory.instanceDataProvider.apply {
                            // The PIN is removed only when one is stored, while the active token
                            // is removed unconditionally.
                            if (getSoftOtpPin().isNotEmpty())
                                removeSoftOtpPin()
                            removeSoftOtpActiveToken()
                        }
                        // postValue delivers to observers asynchronously on the main thread,
                        // unlike the value assignments used elsewhere in this method.
                        _softOtpDeactivateLiveData.postValue(deactivateResponse)
                    }
                } else {
                    // Non-success codes in a normal reply leave local soft OTP data untouched.
                    setErrorLiveData(response)
                }
            }
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // A parsed error body gets the same confirmation and approval checks as a normal
                // reply.
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    val (needConfirm, type) = checkForConfirmation(baseResponse)
                    if (needConfirm) {
                        handleConfirmation(baseResponse.responseMessage, type)
                    } else {
                        if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    }
                } else handleError(throwable)
            }
            else -> handleError(throwable)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
