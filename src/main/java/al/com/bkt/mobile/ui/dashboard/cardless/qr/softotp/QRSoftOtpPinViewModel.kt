/*
 * Activates the soft OTP for the signed-in customer. activateSoftOtp first activates locally
 * through SoftOtpManager, then generates an OTP from the customer id and PIN, deactivates a
 * different customer whose token is still active, and sends the OTP with the instance id to the
 * server. The server reply goes to exactly one outcome: confirmation, approval, a success event or
 * an error. The progress flag brackets the whole request. Persisting the active user and the PIN
 * is left to separate calls.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class QRSoftOtpPinViewModel(
    private val softOtpManager: SoftOtpManager,
    internal val softOtpRepository: SoftOtpRepository
) : BaseViewModel() {
    /**
     * This is read once at construction. A missing id becomes an empty string, for which
     * generateSoftOtp returns an empty OTP.
     */
    val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
    /**
     * Exposes the event only as read-only LiveData, so observers cannot set values on it.
     */
    val softOtpActivateLiveData get() = softOtpActivateEvent as LiveData<SoftOtpActivateResponse>
    internal val softOtpActivateEvent = SingleLiveEvent<SoftOtpActivateResponse>()

    private fun activateOnServer(otp: String) {
        coroutineScope.launch {
            progressLiveData.value = true

            try {
                val softOtpActivateRequest = SoftOtpActivateRequest(
                        InstanceDataProviderFactory.instanceDataProvider.getInstanceId(),
                        otp)
                val response = softOtpRepository.activate(softOtpActivateRequest)

                // Confirmation
                val (hasConfirmation, type) = response.checkForConfirmation()
                // The branch order matters. A reply that asks for confirmation or approval never
                // reaches the success branch, even when its code is in the success range.
                when {
                    hasConfirmation -> {
                        handleConfirmation(response.responseMessage, type)
                        return@launch
                    }

                    // Approval
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                        return@launch
                    }

                    // Success
                    response.responseCode?.toInt() in 200..399 -> {
                        val data = response.response as SoftOtpActivateResponse
                        softOtpActivateEvent.value = data
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // The error body of an HTTP failure goes through the same confirmation and
                // approval checks, so a non-success status can still lead to those flows.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        // Confirmation
                        with(errorResponse) {
                            val (hasConfirmation, type) = checkForConfirmation()
                            if (hasConfirmation) {
                                handleConfirmation(responseMessage, type)
                                return@launch
                            } else if (checkForApproval()) {
                                approvalLiveData.value = this
                                return@launch
                            }
                        }
                        handleError(errorResponse)
                    } else {
                        // There is no parsable body, so the raw exception is reported.
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // This runs on every path, including the early return@launch exits, so the
                // progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun activateSoftOtp(pin: String, allocateData: AllocateData) {
        // Local activation runs before the OTP is generated, and the activation codes are passed
        // as an array.
        softOtpManager.activate(
                customerId,
                allocateData.serialNumber,
                allocateData.activationCodes.toTypedArray(),
                pin
        )

        val otp = generateSoftOtp(customerId, pin)
        val instance = InstanceDataProviderFactory.instanceDataProvider
        val currentCustomer = instance.getSoftOtpActiveToken()
        // An empty stored token means no customer was active. Only another customer's token is
        // deactivated. The stored token itself is not updated here, so storeSoftOtpActiveUser must
        // be called separately.
        if (currentCustomer.isNotEmpty() && currentCustomer != customerId) {
            softOtpManager.deactivate(currentCustomer)
        }

        activateOnServer(otp)
    }

    fun generateSoftOtp(customerId: String, pin: String): String {
        // With an empty customer id, the manager is not called and an empty string is returned.
        return if (customerId.isNotEmpty()) {
            softOtpManager.generateSoftOtp(customerId, pin)
        } else ""
    }

    fun storeSoftOtpActiveUser() {
        InstanceDataProviderFactory.instanceDataProvider.storeSoftOtpActiveToken(customerId)
    }

    fun storeSoftOtpPin(pin: String) {
        InstanceDataProviderFactory.instanceDataProvider.storeSoftOtpPin(pin)
    }
}
