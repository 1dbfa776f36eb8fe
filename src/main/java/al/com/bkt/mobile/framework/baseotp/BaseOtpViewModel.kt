/*
 * Holds OTP screen state for subclasses, which implement resending and verification. initializeOtp
 * must be called first. It stores the settings, starts a countdown in one-second steps when
 * validSeconds is positive, and publishes codeLength. Each tick publishes the whole seconds left.
 * When the countdown finishes, otpCanBeResent is set from isResendable. Subclasses may also set
 * otpCanBeResent and the description directly.
 */
package al.com.bkt.mobile.framework.baseotp

import al.com.bkt.mobile.framework.BaseViewModel
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseOtpViewModel : BaseViewModel() {

    /**
     * Holds at most one live timer; starting a new countdown cancels the previous one.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var otpSettings: OTPSettingsData

    private val mutableOtpDescription = MutableLiveData<String>()
    private val otpDescription: LiveData<String> = mutableOtpDescription

    private val mutableTimeLeft = MutableLiveData<Int>()
    private val timeLeft: LiveData<Int> = mutableTimeLeft

    /**
     * Starts false, so resending stays unavailable until the countdown ends or a subclass enables
     * it.
     */
    private val mutableOtpCanBeResent = MutableLiveData(false)
    val otpCanBeResent: LiveData<Boolean> = mutableOtpCanBeResent

    private val mutableOtpLength = MutableLiveData<Int>()
    private val otpLength: LiveData<Int> = mutableOtpLength

    val otpDescriptionLiveData: LiveData<String>
        get() = otpDescription

    val timeLeftLiveData: LiveData<Int>
        get() = timeLeft

    val otpLengthLiveData: LiveData<Int>
        get() = otpLength

    abstract fun sendOtpAgain()
    abstract fun verifyOtp(otp: String)

    private fun startCountDown(millisInFuture: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates; for example, 29,600 ms left publishes 29.
                mutableTimeLeft.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                // The final value always equals isResendable.
                if (otpSettings.isResendable) {
                    mutableOtpCanBeResent.postValue(true)
                } else {
                    mutableOtpCanBeResent.postValue(false)
                }
            }
        }.start()
    }

    fun initializeOtp(otpSettings: OTPSettingsData) {
        this.otpSettings = otpSettings

        if (isOtpFinite()) {
            // For example, validSeconds 60 gives a 60,000 ms countdown; multiplying by 1000L keeps
            // the product in Long.
            startCountDown(otpSettings.validSeconds * 1000L)
        }

        mutableOtpLength.value = otpSettings.codeLength
    }

    /**
     * Reads the lateinit settings, so it throws if called before initializeOtp.
     */
    fun isOtpFinite(): Boolean {
        return otpSettings.validSeconds > 0
    }

    fun setOtpCanBeSent(canBeSent: Boolean) {
        // postValue may be called off the main thread; observers get the value later on the main
        // thread.
        mutableOtpCanBeResent.postValue(canBeSent)
    }

    fun setOtpDescription(description: String) {
        mutableOtpDescription.value = description
    }

    companion object
}
