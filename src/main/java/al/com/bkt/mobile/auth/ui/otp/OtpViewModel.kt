/*
 * Drives a one-time-passcode screen: it requests a code from the endpoint chosen by `flowMode`,
 * runs a per-second resend countdown, validates the entered code and stores the returned tokens.
 * Results reach the UI only through LiveData fields. `initFlowMode` must run before `sendOTP`, or
 * the login endpoint is used. `validateOTP` calls `sendOTP` on every non-blocked failure, so a
 * fresh code is requested. Both request methods share one error path: HTTP 401 and 412 go straight
 * to `errorLiveData`, other error bodies are checked for a confirmation step, and otherwise the
 * error is reported through the inherited `handleError`.
 */
package al.com.bkt.mobile.auth.ui.otp

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.login.OtpSendResponse
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OtpViewModel(
    private val otpRepository: OtpRepository,
    private val tokenProvider: TokenProvider,
    private val jwtUtil: JWTUtil,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    /**
     * Fired only after both tokens have been stored by `validateOTP`.
     */
    private val validatedAction = SingleLiveEvent<Unit>()
    val validatedLiveAction: LiveData<Unit> get() = validatedAction
    /**
     * Posted false while a send is in flight or the user is blocked, and true when the countdown
     * ends or a send fails.
     */
    private val _otpCanBeResent = SingleLiveEvent<Boolean>()
    val otpCanBeResent: LiveData<Boolean> get() = _otpCanBeResent
    private val _blockedUser = SingleLiveEvent<Boolean>()
    val blockedUser: LiveData<Boolean> get() = _blockedUser
    private val otpLength = MutableLiveData<Int>()
    val otpLengthLiveData: LiveData<Int> get() = otpLength
    private val maskedNumber = MutableLiveData<String>()
    val maskedNumberLiveData: LiveData<String> get() = maskedNumber
    /**
     * Chooses only the send endpoint; `validateOTP` picks its endpoint from its own
     * `isRegisterFlow` argument instead.
     */
    private var flowMode: FlowMode = FlowMode.LOGIN

    var countDownTimer: CountDownTimer? = null
    /**
     * Seconds left before a resend is allowed, rewritten on each countdown tick.
     */
    var timeLeft = MutableLiveData<Int>()

    /**
     * Takes `time` in seconds and cancels any running timer first, so only one countdown runs. For
     * example, `time` 120 gives a 120000 ms timer that ticks every 1000 ms.
     */
    private fun startCountDown(time: Int) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time * 1000L, 1000) {
            override fun onFinish() {
                // Re-enables resending once the code's lifetime has run out.
                _otpCanBeResent.postValue(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so a tick at 4500 ms shows 4.
                timeLeft.value = (millisUntilFinished / 1000).toInt()
            }
        }.start()
    }

    fun initFlowMode(flowMode: FlowMode) {
        this.flowMode = flowMode
    }
    /**
     * Stops the timer so it no longer writes to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Builds the remembered id from token claims: customer number "123" with company number "45"
     * gives "123@45". Without a company number it is just the customer number, and an empty string
     * if that claim is also missing.
     */
    fun saveCustomer() {
        val token = jwtUtil.getTokenBody()
        val name = token?.name.orEmpty().toFirstNameAndLastName()
        var customerId = jwtUtil.getTokenBody()?.customerNumber.orEmpty()
        val companyNumber = jwtUtil.getTokenBody()?.companyNumber
        if (companyNumber != null) {
            customerId = "$customerId@$companyNumber"
        }
        CustomerInfoProviderFactory.rememberCustomer(customerNumber = customerId, firstName = name.first, lastName = name.second)
    }

    /**
     * `showProgress` controls the spinner in `try` and `finally` only. The success branch calls
     * `hideProgress` either way.
     */
    fun sendOTP(showProgress: Boolean = false) {
        coroutineScope.launch {
            try {
                if (showProgress)
                    progressLiveData.value = true
                _otpCanBeResent.postValue(false)
                val response = when (flowMode) {
                    FlowMode.REGISTER -> {
                        otpRepository.sendOTPForRegistration()
                    }
                    FlowMode.LOGIN -> {
                        otpRepository.sendOTP()
                    }
                    FlowMode.RECOVER_PASSWORD -> {
                        otpRepository.sendOtpForRecoverPassword()
                    }
                    else -> {
                        otpRepository.sendOTP()
                    }
                }
                // A null code does not match the range, so it falls into the error branch.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val otpResponseData = response.response as OtpSendResponse
                        hideProgress()
                        // If `sent` is true, the countdown starts from `expiresIn`, and the code
                        // length and masked number are published when present. Otherwise the timer
                        // is cancelled. If `blocked` is true, the blocked event gets true and
                        // resending stays off. If `blocked` is false or null, the blocked event
                        // gets false and resending is turned back on.
                        if (otpResponseData.sent == true) {
                            otpResponseData.expiresIn?.let { startCountDown(it.toInt()) }
                            otpResponseData.length?.let { otpLength.value = it.toInt() }
                            otpResponseData.mobileNumber?.let { maskedNumber.value = it }
                        } else {
                            countDownTimer?.cancel()
                            _blockedUser.postValue(otpResponseData.blocked ?: false)
                            _otpCanBeResent.postValue(otpResponseData.blocked != true)
                        }
                    }
                    else -> {
                        // A response code outside 200..399 lets the user retry and reports the
                        // error.
                        _otpCanBeResent.postValue(true)
                        handleError(response)
                    }
                }
            } catch (exp: Throwable) {
                when (exp) {
                    is HttpException -> {
                        // 401 and 412 are reported directly as displayable errors
                        if (exp.code() == 401 || exp.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = exp.message(),
                                code = exp.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        // When the error body parses and asks for confirmation, it is handed to
                        // `handleConfirmation` and resending is not re-enabled.
                        val response = exp.toBaseResponse()
                        if (response != null) {
                            val (confirmationRequired, type) = checkForConfirmation(response)
                            if (confirmationRequired) {
                                handleConfirmation(response.responseMessage, type)
                                return@launch
                            }
                            _otpCanBeResent.postValue(true)
                            handleError(response)
                        } else {
                            _otpCanBeResent.postValue(true)
                            handleError(exp, null)
                        }
                    }
                    else -> {
                        _otpCanBeResent.postValue(true)
                        handleError(exp, null)
                    }
                }

            } finally {
                // Runs even after `return@launch`, so a spinner turned on here is always turned
                // off.
                if (showProgress)

                    progressLiveData.value = false
            }
        }
    }

    /**
     * Maps the token's medium claim to a customer type on all three provider factories. A medium
     * that matches neither value leaves the factories unchanged.
     */
    fun setCustomerTypeAccordingToToken() {
        val internalUserId = jwtUtil.getTokenBody()?.medium
        if (internalUserId == Medium.RETAIL.medium) {
            CustomerInfoProviderFactory.customerType = CustomerType.RETAIL
            BiometricProviderFactory.customerType = CustomerType.RETAIL
            InstanceDataProviderFactory.setCustomerType(CustomerType.RETAIL)

        } else if (internalUserId == Medium.CORP.medium) {
            CustomerInfoProviderFactory.customerType = CustomerType.BUSINESS
            BiometricProviderFactory.customerType = CustomerType.BUSINESS
            InstanceDataProviderFactory.setCustomerType(CustomerType.BUSINESS)
        }
    }

    /**
     * Headers are built from the current token body before the coroutine starts.
     */
    fun validateOTP(code: String, isRegisterFlow: Boolean) {
        val headers = headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    if (isRegisterFlow)
                        otpRepository.validateOTPForRegistration(headers, code)
                    else {
                        // Only the non-registration validation sends this instance id as
                        // `deviceId`.
                        val instanceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
                        otpRepository.validateOTP(
                            headers,
                            code, deviceId = instanceId
                        )
                    }
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val otpResponseData = response.response as OtpValidateResponse
                        // The tokens are stored before the event fires, so observers that react to
                        // validation can already read them. A blocked user gets no new code. Any
                        // other non-validated result, such as a wrong code, requests a fresh code
                        // with no spinner of its own.
                        if (otpResponseData.validated == true) {
                            tokenProvider.putAccessToken(otpResponseData.accessToken)
                            tokenProvider.putRefreshToken(otpResponseData.refreshToken)
                            validatedAction.value = Unit
                        } else if (otpResponseData.blocked == true) {
                            _blockedUser.value = true
                            _otpCanBeResent.value = false
                        } else {
                            sendOTP()
                        }
                    }
                    else -> {
                        // A failing response code also triggers a new code before the error is
                        // reported.
                        sendOTP()
                        handleError(response)
                    }
                }
            } catch (exp: Throwable) {
                when (exp) {
                    is HttpException -> {
                        // 401 and 412 are reported directly as displayable errors
                        if (exp.code() == 401 || exp.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = exp.message(),
                                code = exp.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        // Mirrors the error handling in `sendOTP`, except that enabling the resend
                        // is replaced by actually sending a new code. A confirmation request still
                        // skips it.
                        val baseResponse = exp.toBaseResponse()
                        if (baseResponse != null) {
                            val (confirmationRequired, type) = checkForConfirmation(baseResponse)
                            if (confirmationRequired) {
                                handleConfirmation(baseResponse.responseMessage, type)
                                return@launch
                            }
                            sendOTP()
                            handleError(baseResponse)
                        } else {
                            sendOTP()
                            handleError(exp, null)
                        }
                    }
                    else -> {
                        sendOTP()
                        handleError(exp, null)
                    }
                }

            } finally {
                // Clears the spinner on every exit path, including the early returns.
                progressLiveData.value = false
            }
        }
    }
}
