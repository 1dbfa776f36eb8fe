/*
 * Runs the smart FNP login flow. getSmartFnpEncryptionKey fetches a key from a public endpoint and
 * emits it on cmkLiveData. loginWithSmartFnp takes such a key as cmk. It encrypts a token built
 * from the stored client device key, the instance id and the customer id, then asks the server to
 * send an OTP, which validateOtp checks using headers taken from the JWT body. On success the
 * access and refresh tokens are stored and the validated event fires. Most failures instead emit
 * the SMS OTP fallback, and some of them also delete the stored smart FNP device key first.
 */
package al.com.bkt.mobile.auth.ui.smartFnp

import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpRequest
import al.com.bkt.mobile.data.model.login.SmartFnpSendOtpResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpEncryptionKeyResponse
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartFnpViewModel(
    private val tokenProvider: TokenProvider,
    private val encryptionManager: EncryptionManager,
    private val otpRepository: OtpRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val headerProvider: HeaderProvider,
    private val jwtUtil: JWTUtil,
) : BaseViewModel() {
    /**
     * Fires only after validateOtp has stored both tokens; exposed through getValidatedLiveAction.
     */
    private val validatedLiveAction = SingleLiveEvent<Unit>()
    private val goWithSmsOtpEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the encryption key string from getSmartFnpEncryptionKey to observers of cmkLiveData.
     */
    private val encryptionKeyEvent = SingleLiveEvent<String>()

    val cmkLiveData: LiveData<String> = encryptionKeyEvent
    val goWithSmsOtpLiveData: LiveData<Unit> = goWithSmsOtpEvent

    /**
     * Deletes the stored device key and the SMART_FNP_LOGIN type for the current customer; with no
     * customer id the empty string is passed as the id.
     */
    private fun removeSmartFnpDeviceKey() {
        InstanceDataProviderFactory.instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(
            CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: "",
            FnpType.SMART_FNP_LOGIN
        )
    }

    /**
     * Hides progress before emitting, so the fallback leaves no loading indicator showing;
     * validateOtp and loginWithSmartFnp route their non-error failures here.
     */
    private fun goWithSmsOtp() {
        hideProgress()
        goWithSmsOtpEvent.value = Unit
    }

    /**
     * Called from inside loginWithSmartFnp's coroutine with the OTP the server returned, so this
     * second step needs no user input.
     */
    private fun validateOtp(code: String) {
        coroutineScope.launch {
            try {
                val headers = headerProvider.loginHeadersFromToken(jwtUtil.getTokenBody())

                // A status code string counts as success only when it parses to 200..399: "302"
                // passes, while "400" or a null code drops the device key and falls back to SMS.
                otpRepository.validateOTP(headers, code, InstanceDataProviderFactory.instanceDataProvider.getInstanceId()).let { response ->
                    if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                        (response.responseCode!!.toInt() to response.response as OtpValidateResponse).let { (_, otpValidate) ->
                            hideProgress()
                            // Compared with true, so a null validated flag is treated as a
                            // rejection.
                            if (otpValidate.validated == true) {
                                // Both tokens are stored before the event fires, so observers
                                // reacting to it can already read them.
                                tokenProvider.putAccessToken(otpValidate.accessToken)
                                tokenProvider.putRefreshToken(otpValidate.refreshToken)
                                validatedLiveAction.value = Unit
                            } else {
                                removeSmartFnpDeviceKey()
                                goWithSmsOtp()
                            }
                        }
                    } else {
                        removeSmartFnpDeviceKey()
                        goWithSmsOtp()
                    }
                }
            } catch (error: Throwable) {

                // Only HTTP errors are checked for 401/412 or a confirmation redirect; any other
                // Throwable goes straight to the network check below.
                if (error is HttpException) {
                    val responseCode = error.code()

                    // 401 and 412 surface as a sensitive error and return early, so the device key
                    // is kept and no SMS fallback is emitted.
                    if (responseCode == 401 || responseCode == 412) {
                        errorLiveData.value = BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val response = error.toBaseResponse()
                    if (response != null) {
                        // checkForConfirmation returns a pair; when it asks for a redirect,
                        // handleConfirmation takes over instead of the fallback.
                        val (needToRedirect, requestType) = checkForConfirmation(response)
                        if (needToRedirect) {
                            handleConfirmation(response.responseMessage, requestType)
                            return@launch
                        }
                    }
                }

                // Network-level failures are only reported; any other failure drops the stored smart FNP key
                if (error is CancellationException || error is UnknownHostException || error is SocketTimeoutException) {
                    // A cancellation also reaches goWithSmsOtp here, unlike in loginWithSmartFnp.
                    FirebaseCrashlytics.getInstance().recordException(error)
                } else {
                    removeSmartFnpDeviceKey()
                }
                goWithSmsOtp()
            }
        }
    }

    /**
     * Checks run in a fixed order: confirmation redirect, then approval, then status code.
     * Failures here go to the error handlers and never to the SMS fallback.
     */
    fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            try {
                val headers = headerProvider.publicHeaders()
                val response = publicSmartFnpRepository.getEncryptionKey(headers)
                val (needToRedirect, requestType) = checkForConfirmation(response)
                if (needToRedirect) {
                    handleConfirmation(response.responseMessage, requestType)
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                // For example, a "200" response casts the body to SmartFnpEncryptionKeyResponse
                // and emits its key, while a "500" goes to setErrorLiveData.
                if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    (response.responseCode!!.toInt() to response.response as SmartFnpEncryptionKeyResponse).let { (_, cmk) ->
                        encryptionKeyEvent.value = cmk.encryptionKey
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                // The same confirmation-then-approval order is applied to a parsed HTTP error
                // body; non-HTTP errors, or bodies that parse to null, go to handleError with the
                // raw Throwable.
                val response = (error as? HttpException)?.toBaseResponse()
                if (response != null) {
                    val (needToRedirect, requestType) = checkForConfirmation(response)
                    if (needToRedirect) {
                        handleConfirmation(response.responseMessage, requestType)
                        return@launch
                    }

                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                        return@launch
                    }

                    handleError(response)
                } else {
                    handleError(error)
                }
            }
        }
    }

    fun getValidatedLiveAction(): LiveData<Unit> {
        return validatedLiveAction
    }

    /**
     * Returns silently, with no event, when there is no customer id or no stored device key for
     * that customer.
     */
    fun loginWithSmartFnp(cmk: String) {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: return
        val clientToken = InstanceDataProviderFactory.instanceDataProvider.getSmartFnpClientDeviceKey(customerId) ?: return
        // Plain concatenation: client key "K", instance id "I" and customer "C" give "KIC", which
        // is then encrypted with cmk.
        val token = clientToken + InstanceDataProviderFactory.instanceDataProvider.getInstanceId() + customerId
        val encryptedHttpRequest = SmartFnpSendOtpRequest(request = encryptionManager.generateSmartFnpToken(token, cmk))

        coroutineScope.launch {
            try {
                // A failure at this step never removes the device key; only validateOtp does that.
                otpRepository.smartFnpSendOTP(encryptedHttpRequest).let { response ->
                    if (response.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                        (response.responseCode!!.toInt() to response.response as SmartFnpSendOtpResponse).let { (_, smartFnpResponse) ->
                            if (smartFnpResponse.sent) {
                                // Runs in a new coroutine, so this one completes without waiting
                                // for the validation result.
                                validateOtp(smartFnpResponse.otp)
                            } else {
                                goWithSmsOtp()
                            }
                        }
                    } else {
                        goWithSmsOtp()
                    }
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    val responseCode = error.code()

                    if (responseCode == 401 || responseCode == 412) {
                        errorLiveData.value = BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val response = error.toBaseResponse()
                    if (response != null) {
                        val (needToRedirect, requestType) = checkForConfirmation(response)
                        if (needToRedirect) {
                            handleConfirmation(response.responseMessage, requestType)
                            return@launch
                        }
                    }
                }

                // A cancelled request emits nothing; every other error that was not handled above
                // falls back to SMS.
                if (error !is CancellationException) {
                    goWithSmsOtp()
                }
            }
        }
    }

    fun saveCustomer() {
        jwtUtil.getTokenBody()?.name.orEmpty().toFirstNameAndLastName().apply {
            var userName = jwtUtil.getTokenBody()?.customerNumber.orEmpty()
            jwtUtil.getTokenBody()?.companyNumber?.let {
                userName = "$userName@$it"
            }
            CustomerInfoProviderFactory.rememberCustomer(
                customerNumber = userName,
                firstName = first,
                lastName = second
            )
        }

    }
}
