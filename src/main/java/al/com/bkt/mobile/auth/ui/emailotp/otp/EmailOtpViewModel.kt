/*
 * Runs the email OTP screen: it checks a code the user enters and asks the server for a new one,
 * using a restricted-login repository and public headers. setDomainData must be called before
 * either action, because both read its email, request type and reference id. A successful check
 * stores the returned access token and reports the result through a single-fire event. Failed
 * checks fire an error event, go to the base class's confirmation or error handling, or post a
 * sensitive error for 401 and 412. A successful resend restarts the OTP input and replaces the OTP
 * id used by later checks.
 */
package al.com.bkt.mobile.auth.ui.emailotp.otp

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.ui.emailotp.model.DomainData
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.emailotp.SendRestrictedOtpRequest
import al.com.bkt.mobile.data.model.emailotp.VerifyOtpRequest
import al.com.bkt.mobile.data.repository.PublicRestrictedLoginRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.baseotp.BaseOtpViewModel
import al.com.bkt.mobile.framework.baseotp.OTPSettingsData
import al.com.bkt.mobile.framework.baseotp.OtpInputType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EmailOtpViewModel(
    private val repository: PublicRestrictedLoginRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    private val tokenProvider: TokenProvider
) : BaseOtpViewModel() {

    /**
     * Calling getDomainData, verifyOtp or sendOtpAgain before setDomainData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var domainData: DomainData

    /**
     * This is the id sent with each check. It is seeded once from the domain data and afterwards
     * changed only by a successful resend.
     */
    private lateinit var currentOtpId: String

    /**
     * Emits true only when the check succeeded and the returned token is not blank.
     */
    private val otpVerifiedEvent = SingleLiveEvent<Boolean>()
    val otpVerifiedLiveData: LiveData<Boolean> = otpVerifiedEvent

    private val otpErrorEvent = SingleLiveEvent<Unit>()
    val otpErrorLiveData: LiveData<Unit> = otpErrorEvent

    fun getDomainData(): DomainData = domainData

    fun setDomainData(domainData: DomainData) {
        this.domainData = domainData
        // The guard stops an id already replaced by sendOtpAgain from being reset when the domain
        // data is set again. A null otpId becomes an empty string.
        if (!::currentOtpId.isInitialized)
            currentOtpId = domainData.otpId.orEmpty()

        updateOtpDescription()
    }

    private fun updateOtpDescription() {
        setOtpDescription(
            stringProvider.getLocalizedTextById(
            R.string.doc_email_sent, listOf("email" to domainData.email))
        )
    }

    override fun verifyOtp(otp: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.verifyOtp(
                    otpId = currentOtpId,
                    headerMap = headerProvider.publicHeaders(),
                    request = VerifyOtpRequest(
                        requestType = domainData.requestType,
                        referenceId = domainData.referenceId,
                        otpCode = otp
                    )
                )
                // Codes 200 through 399 count as success. For example, 204 is taken as verified
                // and 400 goes to the error branch.
                if (response.responseCode in 200..399) {
                    // If the body is null, the NullPointerException is caught below and handled as
                    // a generic error.
                    val body = response.response!!
                    tokenProvider.putAccessToken(body.accessToken)
                    // The token is stored before this check, so a blank token is still saved, but
                    // the event then carries false.
                    otpVerifiedEvent.value = body.accessToken.isNotBlank()
                } else {
                    otpErrorEvent.value = Unit
                    handleError(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 mean the OTP was wrong or is locked
                    if (e.code() == 401 || e.code() == 412) {
                        // This path fires no otpErrorEvent and skips the confirmation check.
                        errorLiveData.value =
                            BaseError(code = e.code(), message = e.message(), sensitiveErrorMessage = true)
                        // Returning from launch still runs the finally block, so the progress
                        // indicator is cleared.
                        return@launch
                    } else {
                        // Reads the error body into a base response. The result is null when the
                        // body cannot be read that way, and the else branch then handles the raw
                        // exception.
                        val response = e.toBaseResponse()
                        if (response != null) {
                            // first tells whether a confirmation is needed, and second is passed
                            // on to handleConfirmation.
                            val confirmationResult = checkForConfirmation(response)
                            if (confirmationResult.first)
                                handleConfirmation(response.responseMessage, confirmationResult.second)
                            else {
                                otpErrorEvent.value = Unit
                                handleError(response)
                            }
                        }
                        else {
                            otpErrorEvent.value = Unit
                            handleError(e, null)
                        }
                    }
                } else {
                    otpErrorEvent.value = Unit
                    handleError(e, null)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    override fun sendOtpAgain() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // Resending is turned off while the request runs. Only the error branches turn it
                // back on.
                setOtpCanBeSent(false)
                val response = repository.sendOtp(
                    headerMap = headerProvider.publicHeaders(),
                    request = SendRestrictedOtpRequest(email = domainData.email, requestType = domainData.requestType)
                )
                val confirmationResult = checkForConfirmation(response)
                if (confirmationResult.first)
                    handleConfirmation(response.responseMessage, confirmationResult.second)
                else if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    when (response.responseCode) {
                        in 200..399 -> {
                            val body = response.response!!
                            // Restarts OTP entry with the server's code length and validity time,
                            // using numeric input.
                            initializeOtp(
                                OTPSettingsData(
                                    codeLength = body.otpCodeLength,
                                    validSeconds = body.otpValidSeconds,
                                    inputType = OtpInputType.Number
                                )
                            )
                            // Because the id is replaced, the next verifyOtp call checks against
                            // the newly sent code.
                            currentOtpId = body.otpId
                        }
                        else -> {
                            setErrorLiveData(response)
                            setOtpCanBeSent(true)
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val confirmationResult = checkForConfirmation(response)
                        if (confirmationResult.first)
                            handleConfirmation(response.responseMessage, confirmationResult.second)
                        else if (checkForApproval(response))
                            approvalLiveData.value = response
                        else {
                            handleError(response)
                            setOtpCanBeSent(true)
                        }
                    } else {
                        handleError(e)
                        setOtpCanBeSent(true)
                    }
                } else {
                    setOtpCanBeSent(true)
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
