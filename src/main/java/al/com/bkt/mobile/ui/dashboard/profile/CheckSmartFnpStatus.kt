/*
 * Extends ProfileSettingsViewModel with a suspending status lookup on publicSmartFnpRepository. It
 * uses the fixed type SMART_FNP_LOGIN and the public headers from headerProvider. Normal replies
 * and parsed HTTP error bodies run the same ordered checks: confirmation, then approval, then the
 * result or an error. Progress is toggled around the call and reset in finally.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Checks the smart FNP registration status of [customerIdentifier] and publishes
 * whether it is both registered and active.
 */
internal suspend fun ProfileSettingsViewModel.checkSmartFnpStatus(showProgress: Boolean, customerIdentifier: String) {
    try {
        if (showProgress) progressLiveData.value = true
        val response = publicSmartFnpRepository.check(
            customerIdentifier,
            "SMART_FNP_LOGIN",
            headerProvider.publicHeaders(),
        )
        // Confirmation is tested before approval, so a response that matches both only triggers
        // handleConfirmation.
        val (needConfirm, type) = checkForConfirmation(response)
        if (needConfirm) {
            handleConfirmation(response.responseMessage, type)
        } else {
            if (checkForApproval(response)) {
                approvalLiveData.value = response
            } else {
                if (response.responseCode != null &&
                    (response.responseCode!!.toInt() in 200..399)) {
                    val statusData = response.response!!
                    // For example, registered true with status false publishes false.
                    _smartFnpStatusLiveData.value = statusData.registrationStatus.registered &&
                            statusData.registrationStatus.status
                } else {
                    // Non-success codes in a normal reply use setErrorLiveData, whereas thrown
                    // errors go through handleError.
                    setErrorLiveData(response)
                }
            }
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // Parsing the error body lets error replies still reach confirmation or approval
                // handling.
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
