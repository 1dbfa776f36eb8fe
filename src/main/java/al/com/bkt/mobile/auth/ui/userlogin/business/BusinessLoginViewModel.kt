/*
 * Drives business-customer sign-in and the checks around it. A login first looks for a stored
 * client id and secret and, if either is empty, fetches them from the third-party key service and
 * stores them. It then requests an access token and, on success, marks every provider factory as
 * business and fires either the expired-password or the send-OTP event. The handshake path clears
 * tokens, performs the handshake and then logs in. Each network call handles the result in the
 * same order: confirmation, then approval, then a 200–399 success, otherwise an error, and results
 * reach the screen only through the LiveData and single-shot events below.
 */
package al.com.bkt.mobile.auth.ui.userlogin.business

import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.recovery.RecoveryMethods
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.toFirstNameAndLastName
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.AuthenticationSuccessResponse
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.AuthenticationError
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.couldContainSensitiveMessage
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.seldalia.localizeit.LocalizeIt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * A [ViewModel] used for logging in for business customers.
 */
class BusinessLoginViewModel(
    private val authRepository: AuthRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val softOtpManager: SoftOtpManager,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider,
    private val jwtUtil: JWTUtil,
    private val tokenProvider: TokenProvider,
    private val networkProvider: NetworkProvider,
    private val publicUserRepository: PublicUserRepository,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository
) : BaseViewModel() {

    /**
     * Fired after a successful token request whose parsed body does not report an expired
     * password; the screen is expected to move on to OTP entry.
     */
    private val sendOtpLiveEvent = SingleLiveEvent<Unit>()
    /**
     * True only when the server reports the customer as both registered and with an active status;
     * it keeps its last value between checks.
     */
    private val smartFnpStatusData = MutableLiveData<Boolean>()
    val smartFnpStatusLiveData: LiveData<Boolean> = smartFnpStatusData
    /**
     * Fired instead of the OTP event when the token response says the password has expired.
     */
    private val expiredPasswordEvent = SingleLiveEvent<Unit>()
    private val softOtpErrorData = MutableLiveData<ErrorViewState>()
    /**
     * Carries the customer id, and is set only after recoveryMethods has been updated for that
     * customer.
     */
    private val validatedCustomerNumberEvent = SingleLiveEvent<String>()
    /**
     * Fired when the recovery status says the customer is not blocked but is not allowed to
     * recover the password.
     */
    private val recoverNotAllowedEvent = SingleLiveEvent<Unit>()
    /**
     * Fired when a failed login was a biometric attempt, so the screen can switch fingerprint
     * login off.
     */
    private val disableFingerprintLiveEvent = SingleLiveEvent<Unit>()
    /**
     * Carries the showNewPasswordPage flag from a login error marked unblockable, letting the
     * screen choose between the unblock flow and the new-password page.
     */
    private val removeBlockEvent = SingleLiveEvent<Boolean>()
    val removeBlockAction: LiveData<Boolean> = removeBlockEvent
    /**
     * Fired when the recovery status reports the customer as blocked; this takes precedence over
     * the not-allowed case.
     */
    private val blockedUserEvent = SingleLiveEvent<Unit>()
    /**
     * Starts with every method off and is replaced on each successful recovery-status check; the
     * arguments are card, code and ID, in that order.
     */
    var recoveryMethods = RecoveryMethods(false, false, false)

    /**
     * Returns a flag indicating that the user has been blocked.
     */
    val blockedUser: LiveData<Unit> = blockedUserEvent

    /**
     * Returns an event indicating that fingerprint login has been disabled.
     */
    val disableFingerprintEvent: LiveData<Unit> get() = disableFingerprintLiveEvent

    /**
     * Returns the customerId matching the logged in user. If not found, returns an empty string.
     */
    fun getCustomerId(): String = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""

    /**
     * Returns the current [ErrorViewState] flag for the soft OTP logic.
     */
    val errorSoftOtpValidateLiveData: LiveData<ErrorViewState> get() = softOtpErrorData

    /**
     * Returns an event indicating that the user's password has expired.
     */
    val expiredPasswordAction: LiveData<Unit> get() = expiredPasswordEvent

    /**
     * Returns an event indicating that the user is not allowed to recover their password.
     */
    val recoverNotAllowedAction: LiveData<Unit> get() = recoverNotAllowedEvent

    /**
     * Returns an event indicating that the system should send the OTP to the user.
     */
    val sendOtpLiveAction: LiveData<Unit> get() = sendOtpLiveEvent

    /**
     * Returns the customer number validated for password recovery.
     */
    val validatedCustomerNumber: LiveData<String> get() = validatedCustomerNumberEvent

    /**
     * Fetches client credentials for Android devices, stores them for later logins and then
     * continues with the token request. A missing key name yields an empty string, which is still
     * stored; on the next login the empty value sends control back here instead of using the
     * cached pair.
     */
    private fun getClientIdAndSecret(username: String, password: String, withFingerprint: Boolean) {
        coroutineScope.launch {
            try {
                // The finally block clears this flag once login has launched its own coroutine,
                // and that coroutine sets the flag again for the token request.
                progressLiveData.value = true
                val result = thirdPartyKeysRepository.getKey(
                    keyName = null,
                    deviceType = "ANDROID",
                    headers = headerProvider.publicHeaders()
                )
                // Confirmation is checked before approval and before the response code, so a
                // response needing confirmation is never treated as a success.
                val (hasConfirmation, type) = result.checkForConfirmation()

                if (hasConfirmation) {
                    handleConfirmation(result.responseMessage, type)
                } else if (result.checkForApproval()) {
                    approvalLiveData.value = result
                } else if (result.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    // A success response is assumed to carry a body; if it is null, the resulting
                    // exception lands in the catch block and goes to handleError.
                    val keys = result.response!!
                    // Keys are matched by exact name and the first match wins when a name appears
                    // more than once.
                    val clientId =  keys.keys.firstOrNull { it.name == "clientId" }?.value.orEmpty()
                    val clientSecret = keys.keys.firstOrNull { it.name == "clientSecret" }?.value.orEmpty()

                    // Stored before login so later logins can reuse the pair without another key
                    // request.
                    InstanceDataProviderFactory.businessInstanceDataProvider.storeClientId(clientId)
                    InstanceDataProviderFactory.businessInstanceDataProvider.storeClientSecret(clientSecret)
                    login(
                        username = username,
                        password = password,
                        clientId = clientId,
                        clientSecret = clientSecret,
                        isBiometricLogin = withFingerprint
                    )
                } else {
                    setErrorLiveData(result)
                }
            } catch (throwable: Throwable) {
                // Only HTTP failures are turned into a response, so a server error body can still
                // ask for confirmation or approval; network, parsing and other failures go
                // straight to handleError.
                val errorResponse = (throwable as? HttpException)?.toBaseResponse()

                if (errorResponse != null) {
                    val (hasConfirmation, type) = errorResponse.checkForConfirmation()

                    if (hasConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, type)
                    } else if (errorResponse.checkForApproval()) {
                        approvalLiveData.value = errorResponse
                    } else handleError(errorResponse)
                } else handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    //region - API CALLS

    private fun buildHeaders(): Map<String, String> {
        // A fresh UUID is generated on every call, so each request sends a distinct x-request-id.
        // The language header falls back to the library default when no language has been
        // selected.
        return mapOf(
            "x-request-id" to UniqueIdGenerator().generateUUID(),
            "Country" to "KS",
            "Medium" to CustomerType.BUSINESS.code,
            "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage),
            "OS" to "Android",
            "Version" to headerProvider.getApplicationVersionName(),
            "device-id" to InstanceDataProviderFactory.businessInstanceDataProvider.getInstanceId()
        )
    }

    /**
     * Fetches recovery options for the given customer number using login headers built for that
     * same customer, then fires exactly one of three outcomes on success.
     */
    private fun getRecoverPasswordStatus(customerId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val customerHeaders = headerProvider.loginHeaders(customerID = customerId)
                val result = publicUserRepository.getRecoverPasswordStatus(
                    loginHeaders = customerHeaders,
                    customerNumber = customerId,
                )
                val (hasConfirmation, type) = result.checkForConfirmation()

                if (hasConfirmation) {
                    handleConfirmation(result.responseMessage, type)
                } else if (result.checkForApproval()) {
                    approvalLiveData.value = result
                } else if (result.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    val response = result.response!!
                    // Checked in order: blocked wins over not-allowed. For example, blocked=true
                    // with allowed=false fires only the blocked event.
                    when {
                        response.blocked.isTrue() -> blockedUserEvent.value = Unit
                        response.allowed.isFalse() -> recoverNotAllowedEvent.value = Unit
                        else -> {
                            // Updated before the validated event fires, so an observer reacting to
                            // that event reads this customer's methods rather than the previous
                            // ones.
                            recoveryMethods = RecoveryMethods(
                                response.recoverPasswordByCard.isTrue(),
                                response.recoverPasswordByCode.isTrue(),
                                response.recoverPasswordByID.isTrue()
                            )
                            validatedCustomerNumberEvent.value = customerId
                        }
                    }
                } else setErrorLiveData(result)
            } catch (throwable: Throwable) {
                val errorResponse = (throwable as? HttpException)?.toBaseResponse()

                if (errorResponse != null) {
                    val (hasConfirmation, type) = errorResponse.checkForConfirmation()

                    if (hasConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, type)
                    } else if (errorResponse.checkForApproval()) {
                        approvalLiveData.value = errorResponse
                    } else handleError(errorResponse)
                } else handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }
    //endregion


    private fun hasRememberedUser() = CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer() != null

    /**
     * Fetches the recovery password status from the network. If it is successful, an event
     * will be triggered indicating the status of the user, i.e., whether the user is blocked,
     * whether they are allowed to recover their password, etc.
     */
    fun checkRecoverStatus() {
        // Without a remembered customer nothing is requested and no event or progress change
        // occurs.
        val customer = CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()

        customer?.let {
            getRecoverPasswordStatus(customer.getCif())
        }
    }

    /**
     * Requests the Smart FNP status of the user from the server.
     */
    fun checkSmartFnpStatus(customerNumber: String) {
        // Unlike the other network calls, this one does not toggle the progress flag, so the check
        // runs without a visible loader.
        coroutineScope.launch {
            try {
                val result = publicSmartFnpRepository.check(
                    customerNumber = customerNumber,
                    fnpType = "SMART_FNP_LOGIN",
                    headers = headerProvider.publicHeaders()
                )
                val (hasConfirmation, type) = result.checkForConfirmation()

                if (hasConfirmation) {
                    handleConfirmation(result.responseMessage, type)
                } else if (result.checkForApproval()) {
                    approvalLiveData.value = result
                } else if (result.responseCode?.toInt()?.let { it in 200 until 400 } == true) {
                    val response = result.response!!
                    // Both flags must hold; registered=true with status=false reports the customer
                    // as not enrolled.
                    val isEnrolled = response.registrationStatus.registered &&
                            response.registrationStatus.status

                    smartFnpStatusData.value = isEnrolled
                } else {
                    setErrorLiveData(result)
                }
            } catch (throwable: Throwable) {
                val errorResponse = (throwable as? HttpException)?.toBaseResponse()

                if (errorResponse != null) {
                    val (hasConfirmation, type) = errorResponse.checkForConfirmation()

                    if (hasConfirmation) {
                        handleConfirmation(errorResponse.responseMessage, type)
                    } else if (errorResponse.checkForApproval()) {
                        approvalLiveData.value = errorResponse
                    } else handleError(errorResponse)
                } else handleError(throwable)
            }
        }
    }

    /**
     * Removes the fingerprint key from our authentication magic.
     */
    fun disableBiometrics() {
        // Clears the stored key and also resets the flag, so shouldShowFingerprintDialogForLogin
        // returns false afterwards.
        CryptoManager(false).clearBiometricsKey()
        BiometricProviderFactory.businessBiometricProvider.isFingerprintActive = false
    }

    /**
     * Generates a soft OTP for the current customer, or an empty string if no customer is stored.
     */
    fun generateSoftOtp(pin: String) =
        if(getCustomerId().isNotEmpty()) softOtpManager.generateSoftOtp(getCustomerId(), pin)
        else ""

    /**
     * Returns a flag indicating that fingerprint authentication magic has been enabled/configured.
     */
    fun isFingerprintActive() = BiometricProviderFactory.businessBiometricProvider.isFingerprintActive

    /**
     * Returns whether the handshake has been made.
     */
    fun isHandshakeMade() = tokenProvider.isHandshakeMade()

    /**
     * Returns whether the Soft OTP authentication magic has been enabled/configured.
     */
    fun isSoftOtpActive(): Boolean = if(getCustomerId().isNotEmpty()) softOtpManager.isActivated(getCustomerId()) else false

    /**
     * Entry point for a password or fingerprint login. It calls the five-argument overload
     * directly only when both the stored client id and secret are non-empty; otherwise it fetches
     * them first, carrying the fingerprint flag through.
     */
    fun login(username: String, password: String, withFingerprint: Boolean = false) {
        val clientId = InstanceDataProviderFactory.businessInstanceDataProvider.getClientId()
        val clientSecret = InstanceDataProviderFactory.businessInstanceDataProvider.getClientSecret()

        if (clientId.isNotEmpty() && clientSecret.isNotEmpty()) {
            login(
                username = username,
                password = password,
                clientId = clientId,
                clientSecret = clientSecret,
                isBiometricLogin = withFingerprint
            )
        } else {
            getClientIdAndSecret(
                username = username,
                password = password,
                withFingerprint = withFingerprint,
            )
        }
    }

    /**
     * Makes the handshake request to the server.
     */
    fun makeHandshake(username: String, password: String) {
        // Clears the access and refresh tokens before the handshake, so the login that follows
        // cannot pick up tokens from an earlier session.
        coroutineScope.launch {
            try {
                showProgress()
                tokenProvider.putAccessToken(null)
                tokenProvider.removeRefreshToken()

                // The callback records the handshake outcome, with a null success counting as
                // failure. On success it logs in without the fingerprint flag, so it behaves as a
                // password login.
                authRepository.doHandshake(
                    customHeaders = buildHeaders()
                ) { success, throwable, _ ->
                    tokenProvider.setHandshake(success == true)

                    if (success == true) {
                        login(username, password)
                    } else {
                        // With no network, the message is the needs-internet text; otherwise it is
                        // the throwable's message, or the generic error when there is none.
                        errorLiveData.value = BaseError(
                            message =
                            if (networkProvider.isNetworkAvailable()) throwable?.message ?: stringProvider.genericError
                            else stringProvider.functionalityRequiresInternet,
                            sensitiveErrorMessage = throwable.couldContainSensitiveMessage()
                        )
                        hideProgress()
                    }
                }
                if (ErrorViewState(null, null).isError()) {
                    hideProgress()
                    handleResponseErrorOrThrowable(null, null)
                }
            } catch (throwable: Throwable) {
                // Failures thrown while starting the handshake hide the progress, go through the
                // shared error handler and are reported to Crashlytics, provided ErrorViewState
                // classifies them as errors.
                if (ErrorViewState(null, throwable).isError()) {
                    hideProgress()
                    handleResponseErrorOrThrowable(null, throwable)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            }
        }
    }

    /**
     * Remembers the signed-in customer from the token body. With a company number the stored id
     * joins both parts: customer 123 and company 45 give "123@45"; without one it is just "123". A
     * missing token gives an empty id and empty names.
     */
    fun saveCustomer() {
        val names = (jwtUtil.getTokenBody()?.name ?: "").toFirstNameAndLastName()
        val customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val companyNumber = jwtUtil.getTokenBody()?.companyNumber
        val fullCif = if (companyNumber != null) "$customerNumber@$companyNumber" else customerNumber

        CustomerInfoProviderFactory.rememberCustomer(fullCif, names.first, names.second)
    }

    /**
     * The fingerprint prompt needs both a remembered customer and an active fingerprint setup;
     * either alone is not enough.
     */
    fun shouldShowFingerprintDialogForLogin() = hasRememberedUser() && isFingerprintActive()

    /**
     * Returns true only when all three fields report VALID; any other status on any field blocks
     * submission.
     */
    fun validateInputs(customerIdStatus: AppTextField.Status, companyIdStatus: AppTextField.Status, passwordStatus: AppTextField.Status)
    = customerIdStatus == AppTextField.Status.VALID
            && companyIdStatus == AppTextField.Status.VALID
            && passwordStatus == AppTextField.Status.VALID

    /**
     * Builds the request headers on the IO dispatcher, since they include the location headers
     * fetched by headerProvider, then requests the token with the given credentials. The callback
     * handles success, unblockable errors and the remaining errors.
     */
    fun login(username: String, password: String, clientId: String, clientSecret: String, isBiometricLogin: Boolean = false) {
        coroutineScope.launch {
            val headers = withContext(Dispatchers.IO) {
                buildHeaders() + headerProvider.getLocationHeadersAsync()
            }
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    authRepository.getAccessToken(
                        username = username,
                        password = password,
                        clientId = clientId,
                        clientSecret = clientSecret,
                        customHeaders = headers
                    ) { success, throwable, errorResult, successResult ->
                        if (success == true) {
                            // A body that cannot be parsed yields null, which counts as a password
                            // that has not expired, so the flow goes on to the OTP event.
                            val successResponse = try {
                                Gson().fromJson(successResult, AuthenticationSuccessResponse::class.java)
                            } catch (e: Exception) {
                                null
                            }
                            // The customer id comes from the token body and is empty when no body
                            // is available.
                            CustomerInfoProviderFactory.getCustomerInfoProvider().putCustomerId(jwtUtil.getTokenBody()?.customerNumber ?: "")
                            // All three factories are switched to business before the events fire,
                            // so code reacting to them reads business-specific providers.
                            CustomerInfoProviderFactory.customerType = CustomerType.BUSINESS
                            InstanceDataProviderFactory.setCustomerType(CustomerType.BUSINESS)
                            BiometricProviderFactory.customerType = CustomerType.BUSINESS

                            if (successResponse?.passwordExpired == true) {
                                expiredPasswordEvent.value = Unit
                            } else {
                                sendOtpLiveEvent.value = Unit
                            }
                        } else {
                            hideProgress()
                            // An error body that cannot be parsed yields null, which skips the
                            // unblockable branch and falls through to the throwable-based message.
                            val error = try {
                                Gson().fromJson(errorResult, AuthenticationError::class.java)
                            } catch (e: Exception) {
                                null
                            }

                            // An unblockable error skips the error dialog and lets the screen
                            // offer the unblock or new-password flow.
                            if (error?.unblockable == true) {
                                removeBlockEvent.postValue(error.showNewPasswordPage.isTrue())
                                hideProgress()
                            } else {
                                // Message choice, in order: for a parsed error, a biometric
                                // attempt gets the biometric-disabled text and also fires the
                                // disable event, while a password attempt gets the server's
                                // message. Without a parsed error the throwable's message is used,
                                // and the generic error covers the case where both are missing.
                                errorLiveData.value = error?.run {
                                    if (isBiometricLogin) {
                                        disableFingerprintLiveEvent.value = Unit
                                        BaseError(
                                            errorTitle = throwable.getErrorTitle(),
                                            message = stringProvider.biometric_disabled_info
                                        )
                                    } else BaseError(
                                        errorTitle = throwable.getErrorTitle(),
                                        message = responseMessage ?: ""
                                    )
                                } ?: throwable?.let {
                                    BaseError(
                                        errorTitle = it.getErrorTitle(),
                                        message = it.message ?: ""
                                    )
                                } ?: BaseError(
                                    errorTitle = throwable.getErrorTitle(),
                                    message = stringProvider.genericError
                                )
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    // Exceptions thrown while starting the token request go to the shared handler,
                    // and the finally block below still clears the progress flag.
                    handleError(throwable)
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }
}
