/*
 * Drives the QES OTP screen. The caller supplies eventId and referenceId through initData. Each
 * code the user submits is sent with them to the repository's QES SMS verification, and the result
 * is published on verifyOtpLiveData. The OTP description is set once at construction, and the
 * companion holds fixed OTP input settings.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.consent.model.QESVerifySmsResult
import al.com.bkt.mobile.consent.repo.ConsentRepository
import al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.baseotp.OtpInputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ConsentQESOtpViewModel(
    private val repository: ConsentRepository,
    stringProvider: StringProvider
) : BaseOtpViewModel() {

    /**
     * Both ids are lateinit, so initData must run before verifyOtp, or reading them throws.
     */
    private lateinit var eventId: String
    private lateinit var referenceId: String

    private val mutableVerifyOtpLiveData = MutableLiveData<QESVerifySmsResult>()
    val verifyOtpLiveData: LiveData<QESVerifySmsResult> get() = mutableVerifyOtpLiveData

    init {
        setOtpDescription(
            stringProvider.getLocalizedTextById(
                R.string.otp_description,
                listOf("phoneNumber" to ""),
            )
        )
    }

    fun initData(eventId: String, referenceId: String) {
        this.eventId = eventId
        this.referenceId = referenceId
    }

    /**
     * The result is only posted on success through handleAsync.
     */
    override fun verifyOtp(otp: String) {
        handleAsync(
            execute = {
                repository.verifyQESSms(
                    eventId = eventId,
                    referenceId = referenceId,
                    otpCode = otp
                )
            },
            result = {
                mutableVerifyOtpLiveData.value = it
            })
    }

    override fun sendOtpAgain() {

    }

    companion object {
        /**
         * Six-character text input with no expiry countdown (validSeconds 0).
         */
        private val defaultOtpSettings = OTPSettingsData(
            codeLength = 6,
            validSeconds = 0,
            inputType = OtpInputType.Text
        )

        /**
         * Returns the same shared settings instance on every read.
         */
        val mockOtpSettingsData get() = defaultOtpSettings
    }
}
