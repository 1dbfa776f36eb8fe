/*
 * Logs a remembered customer in without full credentials, using either a soft OTP or a Smart FNP
 * device key. setSemiAuthType must be called first, because it fills the lateinit customerId and
 * fnpType and picks isRetail. After that, checkAndLoginWithSemiAuth chooses a branch. Smart FNP
 * runs three chained coroutine steps: a registration check, then fetching an encryption key, then
 * the login. Soft OTP generates an OTP from the stored PIN and logs in, or raises a navigation
 * event when no PIN exists. Outcomes reach the UI through semiAuthResult as (validated, expired),
 * and every plain failure posts (false, false).
 */
package al.com.bkt.mobile.auth.ui.userlogin.semiauth

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.smartfnp.SemiAuthRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpSemiAuthRequest
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class LoginWithSemiAuthViewModel(
    private val publicSmartFnpRepository : PublicSmartFnpRepository,
    private val encryptionManager : EncryptionManager,
    private val tokenProvider : TokenProvider,
    private val headerProvider : HeaderProvider,
    private val smartPayDataProvider : SmartPayDataProvider,
    private val jwtUtil : JWTUtil,
    private val softOtpRepository : SoftOtpRepository,
    private val softOtpManager: SoftOtpManager
) : BaseViewModel() {

    /**
     * First value is the server's validated flag and second is the expired flag from jwtUtil. The
     * pair is only (true, x) after a 2xx/3xx login response with validated set.
     */
    private val semiAuthResult = SingleLiveEvent<Pair<Boolean, Boolean>>()
    private val softOtpPinEvent = SingleLiveEvent<Unit>()
    /**
     * Read-only view of softOtpPinEvent, fired by continueWithSoftOtp when the instance data
     * provider returns an empty PIN.
     */
    val needToNavigateSoftOtpPinEvent = softOtpPinEvent as LiveData<Unit>

    /**
     * Reading this before setSemiAuthType throws UninitializedPropertyAccessException, and so do
     * getSemiAuthType and checkAndLoginWithSemiAuth.
     */
    private lateinit var semiAuthType: SemiAuthType
    private var isRetail = true
    /**
     * Set to an empty string rather than left unset when no customer can be resolved.
     */
    private lateinit var customerId: String
    /**
     * Assigned only for SmartFnp types. The soft OTP path never reads it, since
     * disableSemiAuthOnError is reached only from the Smart FNP chain.
     */
    private lateinit var fnpType: FnpType

    fun getSemiAuthType(): SemiAuthType {
        return semiAuthType
    }

    /**
     * Stores the type and immediately derives customerId, isRetail and fnpType from it, so this
     * must run before any login call.
     */
    fun setSemiAuthType(semiAuthType: SemiAuthType) {
        this.semiAuthType = semiAuthType
        resolveCustomerFromSemiAuthType()
    }

    /**
     * The when has a branch for each of the two SemiAuthType subtypes handled here.
     */
    fun checkAndLoginWithSemiAuth() {
        when (semiAuthType) {
            is SemiAuthType.SoftOtp -> {
                continueWithSoftOtp()
            }
            is SemiAuthType.SmartFnp -> {
                continueWithSmartFnp()
            }
        }
    }

    /**
     * Step one of the Smart FNP chain. When the instance data provider reports Smart FNP as
     * inactive for this customer and type, no coroutine starts and nothing is posted to
     * semiAuthResult.
     */
    private fun continueWithSmartFnp() {
        val instanceDataProvider = InstanceDataProviderFactory.getInstanceDataProvider(customerId)
        if (instanceDataProvider.isSmartFnpActive(customerId, fnpType)) {
            coroutineScope.launch {
                // Both flags are fixed at false, so progress is never toggled and 401/412 errors
                // go through the same confirmation check as any other HttpException.
                val showProgress = false
                val showErrorOnHttpError = false
                try {
                    if (showProgress) progressLiveData.value = true
                    val response = publicSmartFnpRepository.check(
                        customerId,
                        fnpType.name,
                        headerProvider.publicHeaders()
                    )
                    val responseCode = response.responseCode
                    // Accepts codes 200 through 399, so a code of 302 passes and 400 fails. A null
                    // code also counts as failure.
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        // A missing body throws NullPointerException here. That is not an
                        // HttpException, so the catch posts (false, false).
                        val smartFnpStatusResponse = response.response!!
                        // Both the registered flag and the status flag must be true before the key
                        // is fetched.
                        if (smartFnpStatusResponse.registrationStatus.registered && smartFnpStatusResponse.registrationStatus.status) {
                            getSmartFnpEncryptionKey()
                        } else {
                            semiAuthResult.value = Pair(false, false)
                        }
                    } else {
                        semiAuthResult.value = Pair(false, false)
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) && showErrorOnHttpError) {
                        errorLiveData.value =
                            BaseError(null, throwable.message(), throwable.code(), true)
                    } else {
                        if (throwable is HttpException) {
                            // When the error body parses and checkForConfirmation asks for
                            // confirmation, control passes to handleConfirmation. The return skips
                            // posting any result.
                            val baseResponse = throwable.toBaseResponse()
                            if (baseResponse != null) {
                                val (isConfirmationRequired, confirmationType) = checkForConfirmation(baseResponse)
                                if (isConfirmationRequired) {
                                    handleConfirmation(
                                        baseResponse.responseMessage,
                                        confirmationType
                                    )
                                    return@launch
                                }
                            }
                        }
                        semiAuthResult.value = Pair(false, false)
                    }
                } finally {
                    if (showProgress) progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Looks up the instance data provider by isRetail, whereas the Smart FNP check looks it up by
     * customerId.
     */
    private fun continueWithSoftOtp() {
        // Check if user has PIN stored
        val softOtpPin = InstanceDataProviderFactory.getInstanceDataProvider(isRetail).getSoftOtpPin()
        if (softOtpPin.isNotEmpty()) {
            // Generate OTP and login
            val softOtp = generateSoftOtp(softOtpPin)
            loginWithSoftOtpSemiAuth(softOtp)
        } else {
            // Signal navigation to PIN creation
            softOtpPinEvent.value = Unit
        }
    }

    /**
     * Returns an empty string without calling softOtpManager when no customer was resolved.
     */
    fun generateSoftOtp(pin: String): String {
        return if (customerId.isNotEmpty()) {
            softOtpManager.generateSoftOtp(
                customerId, pin
            )
        } else {
            ""
        }
    }

    /**
     * Writes to the same retail-or-business provider that continueWithSoftOtp reads. Once this has
     * run, a later continueWithSoftOtp takes the login path instead of firing the PIN event.
     */
    fun storeSoftOtpPin(pin: String) {
        InstanceDataProviderFactory.getInstanceDataProvider(isRetail).storeSoftOtpPin(pin)
    }

    fun getSemiAuthLiveData(): LiveData<Pair<Boolean, Boolean>> {
        return semiAuthResult
    }

    /**
     * QR payment takes its customer from smartPayDataProvider and always counts as retail. Other
     * FNP types and soft OTP use the remembered customer's CIF. In each case a null falls back to
     * an empty string.
     */
    private fun resolveCustomerFromSemiAuthType() {
        when (semiAuthType) {
            is SemiAuthType.SmartFnp -> {
                val smartFnpType = (semiAuthType as SemiAuthType.SmartFnp).fnpType
                when (smartFnpType) {
                    FnpType.SMART_FNP_QR_PAYMENT -> {
                        isRetail = true
                        customerId = smartPayDataProvider.getCustomerId() ?: ""
                    }
                    else -> {
                        isRetail = CustomerInfoProviderFactory.isRetail()
                        customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif() ?: ""
                    }
                }
            }
            is SemiAuthType.SoftOtp -> {
                isRetail = CustomerInfoProviderFactory.isRetail()
                customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif() ?: ""
            }
        }

        // Smart cast is not used because semiAuthType is a mutable property, so the explicit cast
        // repeats the type check.
        if (semiAuthType is SemiAuthType.SmartFnp)
            fnpType = (semiAuthType as SemiAuthType.SmartFnp).fnpType
    }

    /**
     * Only QR payment is rolled back. Its stored device key and type are removed and
     * smartPayDataProvider is flagged, while other FNP types keep their keys after a failed
     * attempt.
     */
    private fun disableSemiAuthOnError(customerId: String) {
        // Disable Smart QR Pay after a failed semi-auth attempt
        if (fnpType == FnpType.SMART_FNP_QR_PAYMENT) {
            InstanceDataProviderFactory.instanceDataProvider.removeSmartFnpClientDeviceKeyAndFnpType(
                customerId,
                fnpType
            )
            smartPayDataProvider.setSemiAuthDisabledDueToError()
        }
    }

    /**
     * Step two of the Smart FNP chain, reached only after a registered, active status. Error
     * handling mirrors the status check and does not disable QR payment.
     */
    private fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            val showProgress = false
            val showErrorOnHttpError = false
            try {
                if (showProgress) progressLiveData.value = true
                val response = publicSmartFnpRepository.getEncryptionKey(headerProvider.publicHeaders())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val publicSmartFnpEncryptionKeyResponse = response.response!!
                    // A blank key makes loginWithSmartFnp return without posting any result.
                    loginWithSmartFnp(publicSmartFnpEncryptionKeyResponse.encryptionKey)
                } else {
                    semiAuthResult.value = Pair(false, false)
                }

            } catch (t: Throwable) {
                if (t is HttpException && (t.code() == 401 || t.code() == 412) && showErrorOnHttpError)
                    errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                else {
                    if (t is HttpException) {
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            val (isConfirmationRequired, confirmationType) = checkForConfirmation(baseResponse)
                            if (isConfirmationRequired) {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationType
                                )
                                return@launch
                            }
                        }
                    }

                    semiAuthResult.value = Pair(false, false)
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Step three of the Smart FNP chain. A blank key, or no stored client device key for this
     * customer, ends the flow silently with no result posted.
     */
    private fun loginWithSmartFnp(smartFnpEncryptionKey: String) {
        if (smartFnpEncryptionKey.isBlank()) return
        val smartFnpClientDeviceKey =
            InstanceDataProviderFactory.instanceDataProvider
                .getSmartFnpClientDeviceKey(customerId)
        smartFnpClientDeviceKey?.let {
            // The token input joins the device key, the instance id and customerId in that order,
            // with no separator.
            val token = encryptionManager.generateSmartFnpToken(
                smartFnpClientDeviceKey + InstanceDataProviderFactory.instanceDataProvider.getInstanceId() + customerId,
                smartFnpEncryptionKey
            )
            // The request carries the enum name of fnpType alongside the generated token.
            val semiAuthRequest =
                SemiAuthRequest(
                    fnpType.name,
                    token
                )
            coroutineScope.launch {
                val showProgress = false
                val showErrorOnHttpError = false
                try {
                    if (showProgress) progressLiveData.value = true
                    val response = publicSmartFnpRepository.loginWithSemiAuth(
                        headerProvider.loginHeaders(customerId),
                        semiAuthRequest
                    )
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val smartFnpSemiAuthResponse = response.response!!
                        // Both tokens are stored only on validation. A 2xx/3xx reply with
                        // validated false still disables QR payment and then posts (false,
                        // expired).
                        if (smartFnpSemiAuthResponse.validated) {
                            tokenProvider.putAccessToken(smartFnpSemiAuthResponse.accessToken)
                            tokenProvider.putRefreshToken(smartFnpSemiAuthResponse.refreshToken)
                        } else {
                            disableSemiAuthOnError(customerId)
                        }
                        // Read after the tokens are stored. When jwtUtil returns no body, expired
                        // is treated as false.
                        val isExpired = jwtUtil.getTokenBody()?.expired ?: false
                        semiAuthResult.value =
                            Pair(smartFnpSemiAuthResponse.validated, isExpired)
                    } else {
                        // Unlike the earlier steps, a failed login here also calls
                        // disableSemiAuthOnError before posting (false, false).
                        disableSemiAuthOnError(customerId)
                        semiAuthResult.value = Pair(false, false)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException && (t.code() == 401 || t.code() == 412) && showErrorOnHttpError)
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                    else {
                        if (t is HttpException) {
                            val baseResponse = t.toBaseResponse()
                            if (baseResponse != null) {
                                val (isConfirmationRequired, confirmationType) = checkForConfirmation(baseResponse)
                                if (isConfirmationRequired) {
                                    handleConfirmation(
                                        baseResponse.responseMessage,
                                        confirmationType
                                    )
                                    return@launch
                                }
                            }
                        }
                        // The confirmation branch above returns before this, so a
                        // confirmation-required error leaves QR payment enabled.
                        disableSemiAuthOnError(customerId)
                        semiAuthResult.value = Pair(false, false)
                    }
                } finally {
                    if (showProgress) progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Public, so it can be called directly with an OTP, for example one produced by
     * generateSoftOtp once a PIN has been stored. Unlike Smart FNP, only the access token is
     * stored and failures disable nothing.
     */
    fun loginWithSoftOtpSemiAuth(softOtp: String) {
        coroutineScope.launch {
            val showProgress = false
            val showErrorOnHttpError = false
            try {
                if (showProgress) progressLiveData.value = true
                // The request sends the instance id, the OTP and customerId. An empty OTP from
                // generateSoftOtp is still sent as-is.
                val request = SoftOtpSemiAuthRequest(InstanceDataProviderFactory.instanceDataProvider.getInstanceId(), softOtp, customerId)
                val response = softOtpRepository.loginWithSemiAuth(
                    headerProvider.loginHeaders(customerId),
                    request
                )
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val successRes = response.response!!
                    // A response with validated false stores no token but still reports the
                    // expired flag read below.
                    if (successRes.validated) {
                        tokenProvider.putAccessToken(successRes.accessToken)
                    }
                    // Report whether the token is already expired
                    val isExpired = jwtUtil.getTokenBody()?.expired ?: false
                    semiAuthResult.value = Pair(successRes.validated, isExpired)
                } else {
                    semiAuthResult.value = Pair(false, false)
                }
            } catch (t: Throwable) {
                if (t is HttpException && (t.code() == 401 || t.code() == 412) && showErrorOnHttpError)
                    errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                else {
                    // Same confirmation handling as the Smart FNP steps: a confirmation-required
                    // error body returns without posting to semiAuthResult.
                    if (t is HttpException) {
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            val (isConfirmationRequired, confirmationType) = checkForConfirmation(baseResponse)
                            if (isConfirmationRequired) {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationType
                                )
                                return@launch
                            }
                        }
                    }
                    semiAuthResult.value = Pair(false, false)
                }
            } finally {
                if (showProgress) progressLiveData.value = false
            }
        }
    }
}
