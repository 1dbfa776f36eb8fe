/*
 * Sends an SMS one-time code during token elevation and drives the entry screen through LiveData.
 * sendOTP calls the OTP repository and publishes the code length, the masked number and a
 * per-second countdown, and it signals when a resend is allowed or the user is blocked. Resend is
 * switched off at the start of each request. It is switched back on when the countdown ends or
 * when a send fails without blocking the user. Failures go to the inherited error, confirmation
 * and progress handling.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.smsotp

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmsOtpValidationViewModel(
    tokenElevationRepository: TokenElevationRepository,
    softOtpManager: SoftOtpManager,
    tokenProvider: TokenProvider,
    private val otpRepository: OtpRepository,
) :
    TokenElevationViewModel(tokenElevationRepository, softOtpManager, tokenProvider) {

    private val _sendOtpEvent = SingleLiveEvent<Unit>()
    val sendOtpEvent: LiveData<Unit> = _sendOtpEvent

    /**
     * Holds the running timer so a later send, or a refused one, can cancel it before anything
     * else ticks.
     */
    var countDownTimer: CountDownTimer? = null

    private val _timeLeftLiveData = MutableLiveData<Int>()
    val timeLeftLiveData: LiveData<Int> = _timeLeftLiveData

    private val _otpCanBeResent = SingleLiveEvent<Boolean>()
    val otpCanBeResent: LiveData<Boolean> = _otpCanBeResent

    private val _otpLengthLiveData = MutableLiveData<Int>()
    val otpLengthLiveData: LiveData<Int> = _otpLengthLiveData

    private val _maskedNumberLiveData = MutableLiveData<String>()
    val maskedNumberLiveData: LiveData<String> = _maskedNumberLiveData

    private val _blockedUser = SingleLiveEvent<Boolean>()
    val blockedUser: LiveData<Boolean> = _blockedUser

    /**
     * The time is in seconds: 60 becomes 60000 ms with 1000 ms ticks, so timeLeft counts down by
     * whole seconds, truncated. The old timer is cancelled first so two timers never post
     * interleaved values.
     */
    private fun startCountDown(time: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _timeLeftLiveData.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // Resend is re-enabled only when the full countdown has run out.
                _otpCanBeResent.postValue(true)
            }
        }.start()
    }

    fun sendOTP(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                // Resend stays off while the request is in flight.
                _otpCanBeResent.postValue(false)
                val response = otpRepository.sendOTP()
                // Codes 200 through 399 count as success. Any other value, including null, goes to
                // handleError with resend re-enabled.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A missing body throws here and lands in the catch block's non-HTTP
                        // branch, which re-enables resend.
                        val responseData = response.response!!
                        hideProgress()
                        if (responseData.sent == true) {
                            responseData.expiresIn?.toInt()?.let { startCountDown(it) }
                            responseData.length?.toInt()?.let { _otpLengthLiveData.value = it }
                            responseData.mobileNumber?.let { _maskedNumberLiveData.value = it}
                        } else {
                            // The code was not sent, so the countdown stops. A null blocked flag
                            // counts as false, and resend comes back only for a user who is not
                            // blocked.
                            countDownTimer?.cancel()
                            _blockedUser.postValue(responseData.blocked ?: false)
                            if (responseData.blocked != true) _otpCanBeResent.postValue(true)
                        }
                    }
                    else -> {
                        _otpCanBeResent.postValue(true)
                        handleError(response)
                    }
                }
                // This clears progress on the normal path only; the finally block below covers the
                // exception path.
                if (showProgress) {
                    progressLiveData.value = false
                }
            } catch (e: Throwable) {
                try {
                    if (e is HttpException) {
                        // Unauthorized or precondition failed
                        if (e.code() == 401 || e.code() == 412) {
                            // These codes publish a sensitive error and return without re-enabling
                            // resend; the finally block still clears progress.
                            errorLiveData.value =
                                BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                        e.toBaseResponse()?.let {
                            // When the error body asks for confirmation, it is handed off and
                            // resend stays off.
                            val (isConfirmRequired, confirmResponse) = checkForConfirmation(it)
                            if (isConfirmRequired) {
                                handleConfirmation(it.responseMessage, confirmResponse)
                                return@launch
                            }
                            _otpCanBeResent.postValue(true)
                            handleError(it)
                        } ?: apply {
                            _otpCanBeResent.postValue(true)
                            handleError(e, null)
                        }
                    } else {
                        _otpCanBeResent.postValue(true)
                        handleError(e, null)
                    }
                } finally {
                    if (showProgress) {
                        progressLiveData.value = false
                    }
                }
            }
        }
    }
}
