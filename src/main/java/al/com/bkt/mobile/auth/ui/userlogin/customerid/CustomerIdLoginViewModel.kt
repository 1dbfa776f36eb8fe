/*
 * Drives a customer-number login screen: it obtains client credentials, performs a handshake,
 * exchanges username and password for an access token, and checks password-recovery and smart-FNP
 * status. makeHandshake clears stored tokens and, on success, calls login(username, password).
 * That call uses the client id and secret already stored in the retail instance data provider, or
 * first fetches them through fetchClientIdAndSecret, which stores them and continues into the
 * five-argument login. Outcomes reach the UI through one-shot SingleLiveEvents and the progress,
 * error and approval LiveData inherited from BaseViewModel. Customer, instance and biometric state
 * lives in the shared factory objects, not in this class.
 */
package al.com.bkt.mobile.auth.ui.userlogin.customerid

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
import al.com.bkt.mobile.data.model.login.RecoverPasswordStatusResponse
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpStatusResponse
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
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * View model for the customer-id login flow; each network method launches on the inherited
 * coroutineScope and reports through LiveData instead of returning a value.
 */
class CustomerIdLoginViewModel(
    private val authRepository: AuthRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider,
    private val softOtpManager: SoftOtpManager,
    private val jwtUtil: JWTUtil,
    private val tokenProvider: TokenProvider,
    private val networkProvider: NetworkProvider,
    private val publicUserRepository: PublicUserRepository,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository
) : BaseViewModel() {

    /**
     * Fired after a successful token exchange whose body does not report an expired password, so
     * the screen moves on to the OTP step.
     */
    private val sendOtpLiveEvent = SingleLiveEvent<Unit>()
    /**
     * Fired instead of the OTP event when the parsed token response has passwordExpired equal to
     * true.
     */
    private val expiredPasswordEvent = SingleLiveEvent<Unit>()

    /**
     * Carries registered && status from the smart-FNP check, so it is true only when both flags
     * are true.
     */
    private val smartFnpStatusEvent= SingleLiveEvent<Boolean>()
    val smartFnpStatusLiveData: LiveData<Boolean>
        get() = smartFnpStatusEvent

    /**
     * A plain MutableLiveData rather than a SingleLiveEvent, so a new observer receives the last
     * value again.
     */
    private val errorSoftOtpValidateEvent = MutableLiveData<ErrorViewState>()
    val errorSoftOtpValidateLiveData: LiveData<ErrorViewState>
        get() = errorSoftOtpValidateEvent

    /**
     * Carries the customer number back once the recovery status allows recovery and
     * recoveryMethods has been updated.
     */
    private val validatedCustomerNumberEvent = SingleLiveEvent<String>()

    /**
     * Fired when the recovery status is not blocked but recovery is not allowed.
     */
    private val recoverNotAllowedEvent = SingleLiveEvent<Unit>()

    /**
     * Fired when the recovery status reports the user as blocked; this check wins over the allowed
     * flag.
     */
    private val blockedUserEvent = SingleLiveEvent<Unit>()
    /**
     * Fired together with the biometric-disabled error when a fingerprint login is rejected with a
     * parsed, non-unblockable authentication error.
     */
    private val disableFingerprintLiveEvent = SingleLiveEvent<Unit>()
    val disableFingerprintEvent: LiveData<Unit>
        get() = disableFingerprintLiveEvent

    /**
     * Carries the showNewPasswordPage flag of an unblockable authentication error; set with
     * postValue, so delivery is posted to the main thread instead of set at once.
     */
    private val removeBlockEvent = SingleLiveEvent<Boolean>()
    val removeBlockAction: LiveData<Boolean>
        get() = removeBlockEvent

    /**
     * Key names matched against the entries returned by the third-party keys endpoint.
     */
    companion object {
        const val CLIENT_ID = "clientId"
        const val CLIENT_SECRET = "clientSecret"
    }

    /**
     * Recovery options in the order card, code, ID; all false until fetchRecoverPasswordStatus
     * gets a response that is neither blocked nor disallowed.
     */
    var recoveryMethods: RecoveryMethods = RecoveryMethods(
        false,
        false,
        false
    )

    val blockedUser: LiveData<Unit>
        get() = blockedUserEvent
    val expiredPasswordAction: LiveData<Unit>
        get() = expiredPasswordEvent

    val recoverNotAllowedAction: LiveData<Unit>
        get() = recoverNotAllowedEvent

    val sendOtpLiveAction: LiveData<Unit>
        get() = sendOtpLiveEvent

    val validatedCustomerNumber: LiveData<String>
        get() = validatedCustomerNumberEvent

    /**
     * Read from the shared retail biometric provider on every access, so it reflects changes made
     * by disableBiometrics at once.
     */
    val isFingerprintActive: Boolean
        get() = BiometricProviderFactory.retailBiometricProvider.isFingerprintActive


    val isHandshakeMade: Boolean
        get() = tokenProvider.isHandshakeMade()

    /**
     * A missing customer id is treated like an empty one, so the result is false without asking
     * softOtpManager.
     */
    val isSoftOtpActive: Boolean
        get() {
            val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
            return if (customerId.isNotEmpty()) softOtpManager.isActivated(customerId) else false
        }

    /**
     * Fetches the client id and secret, stores them and then logs in. On the success path the
     * stored values let later login calls skip this request.
     */
    private fun fetchClientIdAndSecret(
        username: String,
        password: String,
        fingerPrint: Boolean
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null keyName is passed, so the client id and secret are picked by name from
                // the returned list below.
                val response = thirdPartyKeysRepository.getKey(
                    keyName = null,
                    deviceType = "ANDROID",
                    headers = headerProvider.publicHeaders()
                )

                // The checks run in a fixed order: confirmation, then approval, then response
                // code, and only then success. A response that needs confirmation is never treated
                // as an error or as data.
                val responseErrorResult = checkForConfirmation(response)
                if (responseErrorResult.first) {
                    handleConfirmation(
                        response.responseMessage,
                        responseErrorResult.second
                    )
                } else if (checkForApproval(response)) {
                    // Approval-required responses are handed to the screen as they are; login does
                    // not continue.
                    approvalLiveData.value = response
                } else if (response.responseCode == null ||
                    response.responseCode?.toInt() !in 200..399
                ) {
                    // Example: responseCode "404" gives 404, which is outside 200..399, so the
                    // error is shown; a null code also ends here. A non-numeric code makes toInt
                    // throw, and the catch below handles it.
                    setErrorLiveData(response)
                } else {
                    // A key that is missing from the list becomes an empty string, so the
                    // three-argument login will fetch again on its next call.
                    val data = response.response as ThirdPartyKeys
                    val clientId = data.keys.find {
                        it.name == CLIENT_ID
                    }?.value ?: ""

                    val clientSecret = data.keys.find {
                        it.name == CLIENT_SECRET
                    }?.value ?: ""

                    InstanceDataProviderFactory.retailInstanceDataProvider
                        .storeClientId(clientId)
                    InstanceDataProviderFactory.retailInstanceDataProvider
                        .storeClientSecret(clientSecret)
                    // Continues with the five-argument login, which launches its own coroutine and
                    // sets progress again after the finally below clears it.
                    login(username, password, clientId, clientSecret, fingerPrint)
                }
            } catch (throwable: Throwable) {
                // The HTTP error body is converted back into a base response and run through the
                // same confirmation and approval checks. If it cannot be converted, the raw
                // exception is handled instead.
                if (throwable is HttpException) {
                    val baseBackendResponse = throwable.toBaseResponse()
                    if (baseBackendResponse != null) {
                        val errorConfirmation = checkForConfirmation(baseBackendResponse)
                        if (errorConfirmation.first) {
                            handleConfirmation(
                                baseBackendResponse.responseMessage,
                                errorConfirmation.second
                            )
                        } else if (checkForApproval(baseBackendResponse)) {
                            approvalLiveData.value = baseBackendResponse
                        } else {
                            handleError(baseBackendResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false

            }
        }
    }

    /**
     * Builds the public request headers. Every call produces a new x-request-id, and the language
     * falls back to LocalizeIt.fallbackLanguage when no language is selected.
     */
    private fun buildRequestHeaders(): Map<String, String> {
        val xRequestPair =
            "x-request-id" to UniqueIdGenerator().generateUUID()
        val countryPair =
            "Country" to "KS"
        val mediumPair =
            "Medium" to CustomerType.RETAIL.code
        val languagePair =
            "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage)
        val osPair =
            "OS" to "Android"
        val versionPair =
            "Version" to headerProvider.getApplicationVersionName()
        // Device id is the stored instance id of the retail instance data provider.
        val deviceId =
            "device-id" to InstanceDataProviderFactory.retailInstanceDataProvider.getInstanceId()

        return mapOf(
            xRequestPair,
            countryPair,
            mediumPair,
            languagePair,
            osPair,
            versionPair,
            deviceId
        )
    }

    /**
     * Asks for the password-recovery status of a customer and turns the answer into a blocked,
     * not-allowed or validated event. It uses the same confirmation, approval and code checks as
     * fetchClientIdAndSecret.
     */
    private fun fetchRecoverPasswordStatus(
        customerNumber: String,
        ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Login headers are built for the specific customer number, unlike the public
                // headers used for the keys request.
                val response = publicUserRepository.getRecoverPasswordStatus(
                    headerProvider.loginHeaders(customerNumber),
                    customerNumber
                )

                val responseErrorResult = checkForConfirmation(response)
                if (responseErrorResult.first) {
                    handleConfirmation(
                        response.responseMessage,
                        responseErrorResult.second
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response?.responseCode == null ||
                    response?.responseCode?.toInt() !in 200..399
                ) {
                    setErrorLiveData(response)
                } else {
                    val data = response.response as RecoverPasswordStatusResponse
                    // Example: blocked true and allowed false fires only blockedUserEvent, because
                    // blocked is checked first.
                    if (data.blocked.isTrue()) {
                        blockedUserEvent.value = Unit
                    } else if (data.allowed.isFalse()) {
                        recoverNotAllowedEvent.value = Unit
                    } else {
                        // recoveryMethods is replaced before the event fires, so an observer of
                        // validatedCustomerNumber reads the new options.
                        recoveryMethods = RecoveryMethods(
                            data.recoverPasswordByCard.isTrue(),
                            data.recoverPasswordByCode.isTrue(),
                            data.recoverPasswordByID.isTrue()
                        )
                        validatedCustomerNumberEvent.value = customerNumber

                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseBackendResponse = throwable.toBaseResponse()
                    if (baseBackendResponse != null) {
                        val errorConfirmation = checkForConfirmation(baseBackendResponse)
                        if (errorConfirmation.first) {
                            handleConfirmation(
                                baseBackendResponse.responseMessage,
                                errorConfirmation.second
                            )
                        } else if (checkForApproval(baseBackendResponse)) {
                            approvalLiveData.value = baseBackendResponse
                        } else {
                            handleError(baseBackendResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun hasRememberedUser(): Boolean =
        CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer() != null

    /**
     * Does nothing when no customer is remembered; otherwise checks recovery using that customer's
     * CIF.
     */
    fun checkRecoverStatus() {
        CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.let {
            fetchRecoverPasswordStatus(it.getCif())
        }
    }

    /**
     * Checks whether the customer is registered for smart FNP login. Unlike the other requests it
     * does not toggle progressLiveData.
     */
    fun checkSmartFnpStatus(customerNumber: String) {
        coroutineScope.launch {
            try {
                val response = publicSmartFnpRepository.check(
                    customerNumber,
                    "SMART_FNP_LOGIN",
                    headerProvider.publicHeaders()
                )

                val responseErrorResult = checkForConfirmation(response)
                if (responseErrorResult.first) {
                    handleConfirmation(
                        response.responseMessage,
                        responseErrorResult.second
                    )
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response?.responseCode == null ||
                    response?.responseCode?.toInt() !in 200..399
                ) {
                    setErrorLiveData(response)
                } else {
                    val registrationStatus =
                        (response.response as SmartFnpStatusResponse).registrationStatus
                    // Example: registered true with status false gives false.
                    smartFnpStatusEvent.value =
                        registrationStatus.registered && registrationStatus.status
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseBackendResponse = throwable.toBaseResponse()
                    if (baseBackendResponse != null) {
                        val errorConfirmation = checkForConfirmation(baseBackendResponse)
                        if (errorConfirmation.first) {
                            handleConfirmation(
                                baseBackendResponse.responseMessage,
                                errorConfirmation.second
                            )
                        } else if (checkForApproval(baseBackendResponse)) {
                            approvalLiveData.value = baseBackendResponse
                        } else {
                            handleError(baseBackendResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            }
        }
    }

    /**
     * Clears the biometric key through CryptoManager first, then marks fingerprint as inactive on
     * the shared provider, so isFingerprintActive is false from here on.
     */
    fun disableBiometrics() {
        CryptoManager(true).apply {
            clearBiometricsKey()
        }
        BiometricProviderFactory.retailBiometricProvider.isFingerprintActive = false
    }

    /**
     * Returns an empty string when no customer id is stored; otherwise the OTP comes from
     * softOtpManager for that customer and PIN.
     */
    fun generateSoftOtp(pin: String): String {
        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
        return if (customerId.isNotEmpty()) {
            softOtpManager.generateSoftOtp(customerId, pin)
        } else {
            ""
        }
    }

    /**
     * Chooses between a direct login and a credential fetch. Example: if both the stored id and
     * secret are non-empty, it logs in at once; if either is empty, fetchClientIdAndSecret runs
     * first.
     */
    fun login(
        username: String,
        password: String,
        withFingerprint: Boolean = false
    ) {
        val clientId = InstanceDataProviderFactory.retailInstanceDataProvider.getClientId()
        val clientSecret = InstanceDataProviderFactory.retailInstanceDataProvider.getClientSecret()
        if (clientId.isNotEmpty() && clientSecret.isNotEmpty()) {
            login(username, password, clientId, clientSecret, withFingerprint)
        } else {
            fetchClientIdAndSecret(username, password, withFingerprint)
        }
    }

    /**
     * Starts a fresh session for the given credentials: it clears tokens, handshakes, and on
     * success goes on to login. Failures reach errorLiveData.
     */
    fun makeHandshake(
        username: String,
        password: String
    ) {
        coroutineScope.launch {
            try {
                showProgress()
                // Both the access token and the refresh token are cleared before the handshake.
                tokenProvider.putAccessToken(null)
                tokenProvider.removeRefreshToken()
                // The callback records the handshake result on tokenProvider before branching, so
                // isHandshakeMade matches the last attempt.
                authRepository.doHandshake(buildRequestHeaders()) { isSuccess, throwable, errorBody ->
                    tokenProvider.setHandshake(isSuccess == true)
                    if (isSuccess == true)
                        login(username, password)
                    else {
                        // Message choice: the internet-required text when the network is
                        // unavailable, otherwise the throwable's message, otherwise the generic
                        // error.
                        errorLiveData.value = BaseError(
                            message = when {
                                !networkProvider.isNetworkAvailable() -> stringProvider.functionalityRequiresInternet
                                else -> throwable?.message ?: stringProvider.genericError
                            },
                            sensitiveErrorMessage = throwable.couldContainSensitiveMessage()
                        )
                        hideProgress()
                    }
                }
                ErrorViewState(null, null).let {
                    if (it.isError()) {
                        hideProgress()
                        handleResponseErrorOrThrowable(null, null)
                    }
                }
            } catch (throwable: Throwable) {
                throwable.let {
                    if (ErrorViewState(null, it).isError()) {
                        hideProgress()
                        handleResponseErrorOrThrowable(null, it)
                        // The exception is also recorded in Crashlytics, but only inside the same
                        // isError branch.
                        FirebaseCrashlytics.getInstance().recordException(it)
                    }
                }
            }
        }
    }

    /**
     * Remembers the customer described by the current JWT body. A missing body or field becomes an
     * empty string, and the full name is split into first and last name before storing.
     */
    fun saveCustomer() {
        val customerNumber = jwtUtil.getTokenBody()?.customerNumber ?: ""
        val fullName = jwtUtil.getTokenBody()?.name ?: ""
        val (name, surname) = fullName.toFirstNameAndLastName()
        CustomerInfoProviderFactory.rememberCustomer(customerNumber, name, surname)
    }

    /**
     * True only when a remembered customer exists and fingerprint is active.
     */
    fun shouldShowFingerprintDialogForLogin(): Boolean {
        return hasRememberedUser() && isFingerprintActive
    }

    /**
     * True only when both fields report VALID; any other status, on either field, gives false.
     */
    fun validate(
        usernameStatus: AppTextField.Status,
        passwordStatus: AppTextField.Status
    ): Boolean {
        return usernameStatus == AppTextField.Status.VALID
                && passwordStatus == AppTextField.Status.VALID
    }

    /**
     * Requests an access token with explicit client credentials. On success it sets up the retail
     * customer context; on failure it picks one of several error paths.
     */
    fun login(
        username: String,
        password: String,
        clientId: String,
        clientSecret: String,
        withFingerPrint: Boolean = false
    ) {
        coroutineScope.launch {
            // Request headers combined with the location headers, built off the main thread
            val headers =
                withContext(Dispatchers.IO) {
                    buildRequestHeaders() + headerProvider.getLocationHeadersAsync()
                }
            // The token request runs in a separate coroutine launched after the headers are ready.
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    authRepository.getAccessToken(
                        username,
                        password,
                        clientId,
                        clientSecret,
                        headers
                    ) { isSuccess, throwable, errorBody, successBody ->
                        if (isSuccess == true) {
                            // If the success body cannot be parsed, the response is null.
                            // passwordExpired then counts as not true, and the OTP event fires.
                            val response =
                                try {
                                    Gson().fromJson(
                                        successBody,
                                        AuthenticationSuccessResponse::class.java
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            // The customer id is read from the JWT body, so it depends on the
                            // token stored by the repository call; it is empty when there is no
                            // body.
                            CustomerInfoProviderFactory.getCustomerInfoProvider().putCustomerId(
                                jwtUtil.getTokenBody()?.customerNumber ?: ""
                            )
                            // The retail customer type is set on all three factories, so their
                            // providers all resolve to the same customer type.
                            val customerType = CustomerType.RETAIL
                            CustomerInfoProviderFactory.customerType = customerType
                            InstanceDataProviderFactory.setCustomerType(customerType)
                            BiometricProviderFactory.customerType = customerType
                            if (response?.passwordExpired == true) {
                                expiredPasswordEvent.value = Unit
                            } else {
                                sendOtpLiveEvent.value = Unit
                            }
                        } else {
                            // If the error body cannot be parsed into AuthenticationError, the
                            // branch falls through to the throwable checks below.
                            val authError =
                                try {
                                    Gson().fromJson(
                                        errorBody,
                                        AuthenticationError::class.java
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                            if (authError != null) {
                                // Unblockable errors do not set errorLiveData; the screen decides
                                // through removeBlockAction whether to show the new-password page.
                                if (authError.unblockable == true) {
                                    removeBlockEvent.postValue(
                                        authError.showNewPasswordPage.isTrue()
                                    )
                                    hideProgress()
                                } else {
                                    hideProgress()
                                    errorLiveData.value =
                                        if (withFingerPrint) {
                                            disableFingerprintLiveEvent.value = Unit
                                            BaseError(
                                                errorTitle = throwable.getErrorTitle(),
                                                message = stringProvider.biometric_disabled_info
                                            )
                                        } else {
                                            BaseError(
                                                errorTitle = throwable.getErrorTitle(),
                                                message = authError.responseMessage ?: ""
                                            )
                                        }
                                }
                            } else if (throwable != null) {
                                hideProgress()
                                // UnknownHostException is mapped to the internet-required message;
                                // other throwables show their own message, or an empty one.
                                errorLiveData.value = if (throwable is UnknownHostException) {
                                    BaseError(
                                        message = stringProvider.functionalityRequiresInternet
                                    )
                                } else {
                                    BaseError(
                                        errorTitle = throwable.getErrorTitle(),
                                        message = throwable.message ?: ""
                                    )
                                }
                            } else {
                                // Reached with no parsed error and no throwable, so getErrorTitle
                                // is called on a null throwable and the generic message is used.
                                hideProgress()
                                errorLiveData.value = BaseError(
                                    errorTitle = throwable.getErrorTitle(),
                                    message = stringProvider.genericError
                                )
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    // Covers exceptions thrown by the repository call itself, not failures
                    // reported through the callback.
                    handleError(throwable)
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }
}
