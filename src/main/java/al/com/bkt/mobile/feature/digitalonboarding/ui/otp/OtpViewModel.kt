/*
 * Drives the onboarding OTP step: it verifies the code the user enters and requests a fresh code,
 * calling the repository with public headers. setDomainData must run before anything else, because
 * it fills the lateinit domain data and seeds the OTP id that verification sends. Each request
 * runs in coroutineScope, turns progress on, and clears it in finally. Results leave through the
 * verified and OTP-error events here and through the base class's error, confirmation and approval
 * live data.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.otp

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.SendOtpResult
import al.com.bkt.mobile.feature.digitalonboarding.data.model.VerifyOtpResult
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.baseotp.OtpInputType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.digitalonboarding.SendOtpRequest
import al.com.bkt.mobile.network.model.digitalonboarding.VerifyOtpRequest

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OtpViewModel(
    private val repository: DigitalOnboardingRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    private val tokenProvider: TokenProvider
) : BaseOtpViewModel() {

    /**
     * Reading this before setDomainData throws UninitializedPropertyAccessException, so
     * getDomainData, sendOtpAgain and the description update all depend on that call coming first.
     */
    private lateinit var domainData: DomainStepData
    /**
     * This is the id sent with every verification. It starts from the domain data and is replaced
     * after each successful resend.
     */
    private lateinit var currentOtpId: String

    /**
     * Carries true when verification produced a non-blank access token and false when the token is
     * blank.
     */
    private val otpVerifiedEvent = SingleLiveEvent<Boolean>()
    val otpVerifiedLiveData: LiveData<Boolean> = otpVerifiedEvent

    private val otpErrorEvent = SingleLiveEvent<Unit>()
    val otpErrorLiveData: LiveData<Unit> = otpErrorEvent

    fun getDomainData(): DomainStepData = domainData

    fun setDomainData(domainData: DomainStepData) {
        this.domainData = domainData
        // A later setDomainData call keeps an id already taken from a resend instead of going back
        // to the domain data's id. A null otpId becomes an empty string.
        if (!::currentOtpId.isInitialized) {
            currentOtpId = domainData.otpId.orEmpty()
        }
        updateOtpDescription()
    }

    override fun verifyOtp(otp: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.verifyOtp(currentOtpId, headerProvider.publicHeaders(), VerifyOtpRequest(otp))
                handleVerifyOtpResponse(response)
            } catch (t: Throwable) {
                // A 401 or 412 goes only to errorLiveData, flagged as sensitive, and the OTP error
                // event is not fired.
                if (t is HttpException) {
                    // Unauthorized / precondition failed responses are reported as an expired session
                    if(t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                    } else {
                        val response = t.toBaseResponse()
                        if (response != null) {
                            // A confirmation response is routed to handleConfirmation without
                            // marking the entered code as wrong.
                            val (isConfirmationResponse, confirmationType) = checkForConfirmation(response)
                            if (isConfirmationResponse) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else {
                                otpErrorEvent.value = Unit
                                handleError(response)
                            }
                        } else {
                            otpErrorEvent.value = Unit
                            handleError(t, null)
                        }
                    }
                } else {
                    otpErrorEvent.value = Unit
                    handleError(t, null)
                }
            } finally {
                // Runs on every path, including exceptions, so the progress indicator cannot stay
                // on.
                progressLiveData.value = false
            }
        }
    }

    override fun sendOtpAgain() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // Resend is disabled before the request. Only the error paths below enable it
                // again; the confirmation and approval paths leave it disabled.
                setOtpCanBeSent(false)
                val response = repository.sendOtp(
                    headerProvider.publicHeaders(),
                    SendOtpRequest(
                        email = domainData.email.orEmpty(),
                        deviceId = InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId()
                    )
                )
                handleSendOtpResponse(response)
            } catch (t: Throwable) {
                // Follows the same parsing as verifyOtp, with an approval check added. It has no
                // 401/412 special case and fires no OTP error event.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        val (isConfirmationResponse, confirmationType) = checkForConfirmation(response)
                        if (isConfirmationResponse) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                            setOtpCanBeSent(true)
                        }
                    } else {
                        handleError(t)
                        setOtpCanBeSent(true)
                    }
                } else {
                    setOtpCanBeSent(true)
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun updateOtpDescription() {
        setOtpDescription(stringProvider.getLocalizedTextById(
            R.string.doc_email_sent, listOf("email" to (domainData.email ?: ""))
        ))
    }

    private fun handleVerifyOtpResponse(response: BaseResponse<VerifyOtpResult>) {
        // A null code gives null and falls to the error branch. A code such as 204 lies in
        // 200..399 and counts as success.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                // If the body is null on a success code, the resulting exception is caught in
                // verifyOtp and handled as a generic failure.
                val result = response.response!!
                // The token is stored before the event fires, even when it is blank.
                tokenProvider.putAccessToken(result.accessToken)
                otpVerifiedEvent.value = result.accessToken.isNotBlank()
            }

            else -> {
                otpErrorEvent.value = Unit
                handleError(response)
            }
        }
    }

    private fun handleSendOtpResponse(response: BaseResponse<SendOtpResult>) {
        // The checks run in a fixed order: confirmation first, then approval, then the response
        // code. A response that matches an earlier check never reaches the code check.
        val (isConfirmationResponse, confirmationType) = checkForConfirmation(response)
        if (isConfirmationResponse) {
            handleConfirmation(response.responseMessage, confirmationType)
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else {
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    val result = response.response!!
                    // The OTP settings come from the server's length and validity, and input is
                    // always numeric.
                    initializeOtp(
                        OTPSettingsData(
                            codeLength = result.otpCodeLength,
                            validSeconds = result.otpValidSeconds,
                            inputType = OtpInputType.Number
                        )
                    )
                    // Later verifications now target the newly sent code, not the original id.
                    currentOtpId = result.otpId
                }
                else -> {
                    // A failure code reports the error and enables resend again.
                    setErrorLiveData(response)
                    setOtpCanBeSent(true)
                }
            }
        }
    }
}
