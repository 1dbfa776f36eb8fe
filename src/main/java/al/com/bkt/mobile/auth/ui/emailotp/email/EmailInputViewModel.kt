/*
 * Drives the email step of the OTP login flow. The screen passes typed text to onEmailEntered, and
 * the email setter revalidates it and toggles the next button. sendOtp sends the email and request
 * type through the repository while progress is shown. The response goes to confirmation, approval
 * or error handling, or, when its code is 200–399, is stored and a one-shot event fires.
 * getOtpSettingsData and getUpdatedDomainData read that stored result, so they belong after the
 * event.
 */
package al.com.bkt.mobile.auth.ui.emailotp.email

import al.com.bkt.mobile.auth.ui.emailotp.model.DomainData
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.emailotp.RestrictedOtpResponse
import al.com.bkt.mobile.data.model.emailotp.SendRestrictedOtpRequest
import al.com.bkt.mobile.data.repository.PublicRestrictedLoginRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.baseotp.OtpInputType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EmailInputViewModel(
    private val repository: PublicRestrictedLoginRepository,
    private val headerProvider: HeaderProvider
): BaseViewModel() {

    private val _isNextButtonEnabled = MutableLiveData<Boolean>()
    val isNextButtonEnabled: LiveData<Boolean> get() = _isNextButtonEnabled

    private val _emailAppliedEvent = SingleLiveEvent<Unit>()
    val emailAppliedEvent: LiveData<Unit> get () = _emailAppliedEvent

    /**
     * Being lateinit, reading this before a successful sendOtp throws.
     */
    private lateinit var sendOtpResult: RestrictedOtpResponse

    var email: String? = null
        /**
         * Running validate on every assignment keeps the button state matched to the newest email.
         */
        private set(value) {
            field = value
            validate()
        }

    fun getOtpSettingsData() = OTPSettingsData(
        sendOtpResult.otpCodeLength, sendOtpResult.otpValidSeconds, OtpInputType.Number
    )

    fun getUpdatedDomainData(domainData: DomainData) =
        domainData.copy(otpId = sendOtpResult.otpId, email = email.orEmpty())

    fun onEmailEntered(email: String) {
        this.email = email
    }

    fun sendOtp(requestType: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = SendRestrictedOtpRequest(email.orEmpty(), requestType)
                val response = repository.sendOtp(headerProvider.publicHeaders(), request)

                val (result, message) = checkForConfirmation(response)
                // Confirmation is checked first, then approval, and only then the response code.
                if  (result) handleConfirmation(response.responseMessage, message)
                else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A null code goes to setErrorLiveData; for example "201" succeeds and "404"
                    // reports an error. A non-numeric code makes toInt throw, which the catch
                    // block hands to handleError.
                    response.responseCode?.toInt()?.let {
                        when (it) {
                            in 200..399 -> {
                                // A missing body makes this throw, and the catch block then
                                // reports it through handleError.
                                sendOtpResult = response.response!!
                                _emailAppliedEvent.value = Unit
                            }
                            else -> setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // A null converted response falls back to reporting the raw exception.
                    val response = exception.toBaseResponse()
                    if (response != null) {
                        val (result, message) = checkForConfirmation(response)
                        if  (result) handleConfirmation(response.responseMessage, message)
                        else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else handleError(response)
                    } else handleError(exception)
                } else handleError(exception) // something went wrong
            } finally {
                // Running in finally clears the progress indicator after success and failure
                // alike.
                progressLiveData.value = false
            }
        }
    }

    fun validate() {
        _isNextButtonEnabled.value = email.mailValidation()
    }
}
