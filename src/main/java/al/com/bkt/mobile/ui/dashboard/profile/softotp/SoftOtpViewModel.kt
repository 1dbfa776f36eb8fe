/*
 * Drives the soft OTP lifecycle for the current customer and publishes each outcome through
 * LiveData for the UI to observe. Allocation and deactivation are server calls. Activation first
 * sets up the token locally through SoftOtpManager, then sends a generated OTP to the server. The
 * three server calls share one pattern: the progress flag is set, the response is checked for
 * confirmation, then approval (allocation skips this check), then status code, and the progress
 * flag is cleared in finally. The customerId read at construction keys every manager call and the
 * stored active token, and pinReset decides which LiveData receives a successful deactivation.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpActivateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpDeactivateResponse
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SoftOtpViewModel(
    private val softOtpManager: SoftOtpManager,
    private val softOtpRepository: SoftOtpRepository
) : BaseViewModel() {

    /* ---- PROPERTIES ---- */

    private val _softOtpActivateLiveData = SingleLiveEvent<SoftOtpActivateResponse>()
    /**
     * Receives the activation result only when the response code parses into the 200..399 range.
     */
    val softOtpActivateLiveData: LiveData<SoftOtpActivateResponse> get() = _softOtpActivateLiveData

    private val _softOtpDeactivateLiveData = MutableLiveData<SoftOtpDeactivateResponse>()
    /**
     * Receives a successful deactivation while pinReset is false.
     */
    val softOtpDeactivateLiveData: LiveData<SoftOtpDeactivateResponse> get() = _softOtpDeactivateLiveData
    private val _softOtpDeactivateForResetLiveData = MutableLiveData<SoftOtpDeactivateResponse>()
    /**
     * Receives a successful deactivation once resetSoftOtpPin has set pinReset.
     */
    val softOtpDeactivateForResetLiveData: LiveData<SoftOtpDeactivateResponse> get() = _softOtpDeactivateForResetLiveData

    private val _softOtpAllocateLiveData = MutableLiveData<SoftOtpAllocateResponse>()
    val softOtpAllocateLiveData: LiveData<SoftOtpAllocateResponse> get() = _softOtpAllocateLiveData
    private val _softOtpAllocateErrorLiveData = MutableLiveData<ErrorViewState>()
    /**
     * Allocation errors go here rather than to the shared errorLiveData, except HTTP 401 and 412.
     * A success also posts an ErrorViewState with both fields null, so observers can clear an
     * earlier error.
     */
    val softOtpAllocateErrorLiveData: LiveData<ErrorViewState> get() = _softOtpAllocateErrorLiveData

    /**
     * Read once at construction and empty when the provider returns null. It keys generateSoftOtp,
     * changePin, activate and deactivate and is stored as the active token.
     */
    val customerId: String = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""

    /**
     * Once set, nothing in this class sets it back to false. Every later successful deactivation
     * in this view model's life then goes to the reset LiveData.
     */
    var pinReset: Boolean = false


    /* ---- NETWORK CALLS ---- */

    private fun activateSoftOtpOnServer(otp: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val request = SoftOtpActivateRequest(
                    deviceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId(),
                    otp = otp
                )

                val response = softOtpRepository.activate(request)

                // Confirmation takes priority over approval, and both take priority over the
                // status code.
                val (isConfirmationCode, confirmationCode) = response.checkForConfirmation()
                if (isConfirmationCode) {
                    handleConfirmation(response.responseMessage, confirmationCode)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else {
                    // responseCode is text. "204" becomes 204 and counts as success, while "404"
                    // goes to setErrorLiveData. A non-numeric code makes toInt throw, and the
                    // catch block passes that to handleError.
                    val code = response.responseCode?.toInt()
                    if (code != null && code in 200..399) {
                        _softOtpActivateLiveData.value = (response.response as SoftOtpActivateResponse)
                    } else {
                        setErrorLiveData(response)
                    }
                }

            } catch (exception: Throwable) {
                when (exception) {
                    is HttpException -> {
                        // The error body is parsed for the same confirmation and approval signals.
                        // If parsing yields null, the raw exception goes to handleError.
                        exception.toBaseResponse()?.let {
                            val (isConfirmationCode, confirmationCode) = it.checkForConfirmation()
                            if (isConfirmationCode) {
                                handleConfirmation(it.responseMessage, confirmationCode)
                            } else if (it.checkForApproval()) {
                                approvalLiveData.value = it
                            } else {
                                handleError(it)
                            }
                        } ?: handleError(exception)
                    }
                    else -> handleError(exception)
                }
            } finally {
                // Runs on success and failure alike, so the progress indicator never stays on.
                progressLiveData.value = false
            }
        }
    }

    /* ---- SOFT OTP ---- */

    fun activateSoftOtp(pin: String, allocateData: AllocateData) {
        // Local activation must happen before generateSoftOtp, because the OTP below is derived
        // from the newly activated token and this PIN.
        softOtpManager.activate(customerId, allocateData.serialNumber, allocateData.activationCodes.toTypedArray(), pin)

        val seedOtp = generateSoftOtp(pin)

        val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider
        val activeToken = instanceDataProvider.getSoftOtpActiveToken()
        // A token left by a different customer is deactivated locally. A token that already
        // belongs to this customer is left alone.
        if (activeToken.isNotEmpty() && activeToken != customerId)
            softOtpManager.deactivate(activeToken)

        // Both stored values are cleared whatever the server later answers. storeSoftOtpPin and
        // storeSoftOtpActiveUser are the calls that write them again.
        instanceDataProvider.removeSoftOtpPin()
        instanceDataProvider.removeSoftOtpActiveToken()

        // Runs in a coroutine, so this method returns before the server has answered.
        activateSoftOtpOnServer(seedOtp)
    }

    fun allocateSoftOtp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val request = SoftOtpAllocateRequest(
                    checksumRequired = SOFT_OTP_CHECKSUM_REQUIRED_DEFAULT,
                    deviceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
                )

                // The checksum flag is always sent as SOFT_OTP_CHECKSUM_REQUIRED_DEFAULT, which is
                // false.
                val response = softOtpRepository.allocate(request)

                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    _softOtpAllocateLiveData.value = (response.response as SoftOtpAllocateResponse)
                    _softOtpAllocateErrorLiveData.value = ErrorViewState(response = null, throwable = null)
                } else {
                    _softOtpAllocateErrorLiveData.value = ErrorViewState(response = response, throwable = null)
                }

            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // HTTP 401 and 412 are sent to the shared errorLiveData, flagged as sensitive,
                    // with the HTTP status message and code.
                    if (exception.code() == 401 || exception.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Unlike activate and deactivate, this path checks only for confirmation.
                        // Approval responses therefore surface as allocation errors carrying both
                        // the parsed body and the exception.
                        exception.toBaseResponse()?.let {
                            val (isConfirmationCode, confirmationCode) = it.checkForConfirmation()
                            if (isConfirmationCode) {
                                handleConfirmation(it.responseMessage, confirmationCode)
                            } else {
                                _softOtpAllocateErrorLiveData.value = ErrorViewState(response = it, throwable = exception)
                            }
                        } ?: run {
                            _softOtpAllocateErrorLiveData.value = ErrorViewState(response = null, throwable = exception)
                        }
                    }
                } else {
                    _softOtpAllocateErrorLiveData.value = ErrorViewState(response = null, throwable = exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun changeSoftOtpPin(oldPin: String, newPin: String): Boolean {
        // Purely local: the manager's Boolean is returned directly and no server call is made.
        return softOtpManager.changePin(customerId, oldPin, newPin)
    }

    fun deactivateSoftOtp() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val request = SoftOtpDeactivateRequest(InstanceDataProviderFactory.instanceDataProvider.getInstanceId())
                val response = softOtpRepository.deactivate(request)

                val (isConfirmationCode, confirmationCode) = response.checkForConfirmation()
                if (isConfirmationCode) {
                    handleConfirmation(response.responseMessage, confirmationCode)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else {
                    val code = response.responseCode?.toInt()
                    if (code != null && code in 200..399) {
                        val softOtpDeactivateResponse = response.response as SoftOtpDeactivateResponse

                        // When the server reports deactivated as false, neither LiveData is posted
                        // and no error is raised.
                        if (softOtpDeactivateResponse.deactivated) {
                            // Local state is removed only after the server confirms, so a failed
                            // call leaves the token usable.
                            softOtpManager.deactivate(customerId)

                            if (InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin().isNotEmpty()) {
                                InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpPin()
                            }
                            // Clearing the stored token makes the next activateSoftOtp skip its
                            // deactivation of a previous customer.
                            InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpActiveToken()

                            if (pinReset) {
                                _softOtpDeactivateForResetLiveData.value = softOtpDeactivateResponse
                            } else {
                                _softOtpDeactivateLiveData.value = softOtpDeactivateResponse
                            }
                        }
                    } else {
                        // A response outside 200..399 that is neither a confirmation nor an
                        // approval ends here.
                        setErrorLiveData(response)
                    }
                }

            } catch (exception: Throwable) {
                when (exception) {
                    is HttpException -> {
                        exception.toBaseResponse()?.let {
                            val (isConfirmationCode, confirmationCode) = it.checkForConfirmation()
                            if (isConfirmationCode) {
                                handleConfirmation(it.responseMessage, confirmationCode)
                            } else if (it.checkForApproval()) {
                                approvalLiveData.value = it
                            } else {
                                handleError(it)
                            }
                        } ?: handleError(exception)
                    }
                    else -> handleError(exception)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun generateSoftOtp(pin: String): String {
        // The OTP depends on both customerId and pin, so a wrong PIN or an empty customerId still
        // returns whatever the manager computes.
        return softOtpManager.generateSoftOtp(customerId, pin)
    }

    fun getStoredSoftOtpPin(): String = InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin()

    fun removeSoftOtpPin() {
        // Removal is skipped when no PIN is stored.
        if (InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin().isNotEmpty()) {
            InstanceDataProviderFactory.instanceDataProvider.removeSoftOtpPin()
        }
    }

    fun resetSoftOtpPin() {
        // Must be set before deactivateSoftOtp, since the coroutine reads the flag only after the
        // server answers.
        pinReset = true
        deactivateSoftOtp()
    }

    fun storeSoftOtpActiveUser() {
        // The stored value is the customerId that activateSoftOtp later compares against.
        InstanceDataProviderFactory.instanceDataProvider.storeSoftOtpActiveToken(customerId)
    }

    fun storeSoftOtpPin(pin: String) {
        InstanceDataProviderFactory.instanceDataProvider.storeSoftOtpPin(pin)
    }
    companion object {
        /**
         * Sent as checksumRequired in every allocation request.
         */
        const val SOFT_OTP_CHECKSUM_REQUIRED_DEFAULT = false
    }
}
