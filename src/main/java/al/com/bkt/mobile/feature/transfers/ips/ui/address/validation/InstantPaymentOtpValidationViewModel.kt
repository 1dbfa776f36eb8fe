/*
 * Drives an OTP confirmation screen for an instant-payment address. It shows a per-second expiry
 * countdown, the OTP length, a masked destination and whether the code can be resent.
 * initializeOtp starts the countdown, and when the countdown ends resending is enabled. resendOtp
 * asks the repository for a new code and restarts the countdown with the returned expiry and
 * length. validateOtp sends the entered code to verifyAddress, posts a success event and records
 * an analytics result for success and for each handled failure. Both network methods share one
 * pattern: response codes 200–399 count as success, HTTP 401/412 become session errors, and
 * confirmation requests are checked before generic error handling.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.validation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentOtpValidationViewModel(
    private val ipsRepository: IpsRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Holds at most one live timer; startCountDown cancels the old one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    private val _timeLeft = MutableLiveData<Int>()
    val timeLeftLiveData: LiveData<Int>
        get() = _timeLeft

    /**
     * Starts false, so resend stays disabled until a countdown finishes or a failed request
     * re-enables it.
     */
    private val _canResendOtp = MutableLiveData<Boolean>(false)
    val otpCanBeResent: LiveData<Boolean>
        get() = _canResendOtp

    private val _otpLength = MutableLiveData<Int>()
    val otpLengthLiveData: LiveData<Int>
        get() = _otpLength

    private val _maskedNumber = MutableLiveData<String>()
    val maskedNumberLiveData: LiveData<String>
        get() = _maskedNumber

    /**
     * Posted only after verifyAddress returns a success code.
     */
    private val _otpValidated = SingleLiveEvent<Boolean>()
    val otpValidatedEvent: LiveData<Boolean>
        get() = _otpValidated

    private fun recordOtpValidationResult(
        resultEvent: Event.EasyTransferAccountOtpValidationResultEvent
    ) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Cancelling first keeps two timers from both writing the remaining time and both enabling
     * resend.
     */
    private fun startCountDown(expireTime: Long) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }

        // Ticks once per second, and the tick value is whole seconds left, so 59,500 ms remaining
        // shows as 59.
        countDownTimer = object : CountDownTimer(expireTime, SECOND_IN_MILLIS) {
            override fun onFinish() {
                _canResendOtp.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                _timeLeft.value = (millisUntilFinished / SECOND_IN_MILLIS).toInt()
            }

        }.start()
    }

    /**
     * expireTime is in seconds, so 120 becomes a 120,000 ms countdown.
     */
    fun initializeOtp(expireTime: Int, otpLength: Int) {
        startCountDown(expireTime * SECOND_IN_MILLIS)
        _otpLength.value = otpLength
    }

    /**
     * Sends a new code for refCode and restarts the countdown with the expiry and OTP length from
     * the response.
     */
    fun resendOtp(refCode: String) {
        coroutineScope.launch {
            val showProgress = true
            val handleSessionErrors = true

            try {
                if (showProgress) progressLiveData.value = true
                // Disabling resend before the request stops repeated taps from sending parallel
                // resend calls while this one runs.
                _canResendOtp.value = false

                val response = ipsRepository.resendOtp(refCode)
                val responseCode = response.responseCode
                // A null code, or a code of 400 or more, goes to the error branch; for example,
                // 302 counts as success and 404 does not.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A missing body throws here, and the catch block handles that as a non-HTTP
                    // throwable.
                    val result: SaveAddressResult = response.response!!

                    hideProgress()
                    // Stops the running countdown before the server's new expiry restarts it.
                    countDownTimer?.cancel()

                    initializeOtp(result.expireTime, result.otpCodeLength)
                    if (ErrorViewState(null, null).isError()) {
                        _canResendOtp.postValue(true)
                    }
                } else if (ErrorViewState(response, null).isError()) {
                    _canResendOtp.postValue(true)
                    handleError(response)
                }

            } catch (throwable: Throwable) {
                // HTTP failures are split into session errors, confirmation requests and other
                // errors carried in the error body.
                if (throwable is HttpException) {
                    // Unauthorized / precondition failed are reported as session errors
                    if ((throwable.code() == 401 || throwable.code() == 412) && handleSessionErrors) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    // If the HTTP error body can be parsed, it can request a confirmation step,
                    // which is handled instead of an error and also leaves resend disabled.
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val (confirmationRequired, confirmationType) = checkForConfirmation(errorResponse)
                        if (confirmationRequired) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        if (ErrorViewState(errorResponse, throwable).isError()) {
                            _canResendOtp.postValue(true)
                            handleError(errorResponse)
                        }
                    } else if (ErrorViewState(null, throwable).isError()) {
                        _canResendOtp.postValue(true)
                        handleError(throwable, null)
                    }
                } else if (ErrorViewState(null, throwable).isError()) {
                    _canResendOtp.postValue(true)
                    handleError(throwable, null)
                }

            } finally {
                // Runs after every path, including the early return@launch exits, so the progress
                // indicator is always cleared.
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    fun sendOtpValidationEvent() {
        analyticsManager.recordEvent(
            Event.EasyTransferAccountOtpValidationEvent
        )
    }

    fun updateOtpSendMessage(value: String) {
        _maskedNumber.postValue(value)
    }

    /**
     * easyAddressCode and otpCode identify the address being verified in the repository call, and
     * otp is the user's entry, sent in the request body.
     */
    fun validateOtp(
        easyAddressCode: String,
        otpCode: String,
        otp: String,
    ) {
        coroutineScope.launch {
            val showProgress = true
            val handleSessionErrors = true

            try {
                if (showProgress) progressLiveData.value = true

                val response = ipsRepository.verifyAddress(
                    easyAddressCode,
                    otpCode,
                    ValidateAddressRequest(otp)
                )
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // The body is only required to be non-null; its contents are not read.
                    response.response!!
                    _otpValidated.postValue(true)
                    // An analytics result event with no fail details marks a successful
                    // validation.
                    recordOtpValidationResult(
                        Event.EasyTransferAccountOtpValidationResultEvent()
                    )

                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordOtpValidationResult(
                            Event.EasyTransferAccountOtpValidationResultEvent(
                                failCode = state.errorCode,
                                failReason = "Unknown error"
                            )
                        )
                    }
                } else {
                    // For a non-success response, the analytics fail reason is the server's
                    // responseMessage, or "Unknown error" when there is none.
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordOtpValidationResult(
                            Event.EasyTransferAccountOtpValidationResultEvent(
                                failCode = state.errorCode,
                                failReason = response.responseMessage ?: "Unknown error"
                            )
                        )
                    }
                }

            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized / precondition failed are reported as session errors
                    if ((throwable.code() == 401 || throwable.code() == 412) && handleSessionErrors) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        // A confirmation request ends the call without an analytics result, since
                        // it is neither a success nor a failure.
                        val (confirmationRequired, confirmationType) = checkForConfirmation(errorResponse)
                        if (confirmationRequired) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        val state = ErrorViewState(errorResponse, throwable)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(errorResponse, throwable)
                            // The fail reason prefers the server message, then the exception
                            // message, then "Unknown error".
                            recordOtpValidationResult(
                                Event.EasyTransferAccountOtpValidationResultEvent(
                                    failCode = state.errorCode,
                                    failReason = errorResponse.responseMessage
                                        ?: throwable.message
                                        ?: "Unknown error"
                                )
                            )
                        }
                    } else {
                        // HTTP failures without a parsable body fall back to the exception's own
                        // message for analytics.
                        val state = ErrorViewState(null, throwable)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            recordOtpValidationResult(
                                Event.EasyTransferAccountOtpValidationResultEvent(
                                    failCode = state.errorCode,
                                    failReason = throwable.message ?: "Unknown error"
                                )
                            )
                        }
                    }
                } else {
                    // Non-HTTP throwables, including the exception thrown by a missing success
                    // body, are recorded the same way as HTTP failures without a parsable body.
                    val state = ErrorViewState(null, throwable)
                    if (state.isError()) {
                        handleResponseErrorOrThrowable(null, throwable)
                        recordOtpValidationResult(
                            Event.EasyTransferAccountOtpValidationResultEvent(
                                failCode = state.errorCode,
                                failReason = throwable.message ?: "Unknown error"
                            )
                        )
                    }
                }

            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    companion object {
        /**
         * Used both as the countdown tick interval and to convert seconds to and from
         * milliseconds.
         */
        const val SECOND_IN_MILLIS = 1000L
    }
}
