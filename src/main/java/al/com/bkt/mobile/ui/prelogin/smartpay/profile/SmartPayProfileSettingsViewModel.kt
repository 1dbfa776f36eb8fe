/*
 * Runs the SmartPay profile settings screen. It reads the customer name and number from the JWT
 * body, checks on creation whether this device is registered for semi-auth QR payment, and
 * publishes the results through LiveData. Registration reads the key that getSmartFnpEncryptionKey
 * puts in cmkLiveData, so that request should finish first; if it has not, an empty key is used. A
 * successful registration stores the generated device key hash on the device. Both deactivation
 * paths (toggle off and forget me) remove that hash, and forget me also clears SmartPay data and
 * logs out.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.profile

import al.com.bkt.mobile.auth.ui.LogoutViewModel
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpDeactivateResponse
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterResponse
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.ui.prelogin.smartpay.base.SmartPayBaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmartPayProfileSettingsViewModel(
    private val jwtUtil: JWTUtil,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val smartFnpRepository: SmartFnpRepository,
    private val encryptionManager: EncryptionManager,
    private val headerProvider: HeaderProvider,
    private val profileImageRepository: ProfileImageRepository,
    private val profileImageUtil: ProfileImageUtil,
    val logoutViewModel: LogoutViewModel,
    private val smartPayDataProvider: SmartPayDataProvider
) : SmartPayBaseViewModel() {

    /**
     * Read once from the token body in init; becomes an empty string when there is no token body
     * or the name is null.
     */
    var customerFullName: String
    /**
     * Customer number sent with the status check, register and deactivate requests, and saved with
     * the device key; empty when the token does not carry it.
     */
    var customerId: String
    var usePhotoInTransactionDetails: MutableLiveData<Boolean> = MutableLiveData()
    var profilePhoto: String = ""
    /**
     * True only when the server reports the device as both registered and active, when a
     * registration succeeds, or when a deactivation does not succeed.
     */
    private val _semiAuthStatusLiveData = MutableLiveData<Boolean>()
    val semiAuthStatusLiveData: LiveData<Boolean>
        get() = _semiAuthStatusLiveData
    /**
     * Server-issued encryption key that registerDeviceForSemiAuth feeds into token generation.
     */
    private val _cmkLiveData = MutableLiveData<String>()
    val cmkLiveData: LiveData<String>
        get() = _cmkLiveData
    private val _forgetMeProcessCompleted = MutableLiveData<Boolean>()
    val forgetMeProcessCompleted: LiveData<Boolean>
        get() = _forgetMeProcessCompleted
    /**
     * Set to null whenever the image cannot be loaded, so observers can show a placeholder.
     */
    private val _profilePhotoLiveData = MutableLiveData<ProfileImagePath?>()
    val profilePhotoLiveData: LiveData<ProfileImagePath?>
        get() = _profilePhotoLiveData

    /**
     * Holds the hash produced during registration until onRegisterResponse, which persists it only
     * if the server confirms the registration.
     */
    private var deviceKey: String = ""

    /**
     * customerId must be assigned before checkSmartFnpStatus runs, because the status request is
     * built from it.
     */
    init {
        customerFullName = jwtUtil.getTokenBody()?.name ?: ""
        customerId = jwtUtil.getTokenBody()?.customerNumber ?: ""
        checkSmartFnpStatus()
    }

    /**
     * Branches are tried in a fixed order: confirmation, then approval, then status code. For
     * example, a responseCode of "200" gives 200, which falls in the range and updates the status.
     * A code of "404" or a null code reaches setErrorLiveData.
     */
    private fun checkSmartFnpStatus() {
        coroutineScope.launch {
            // runCatching turns any exception in the block into a failure, including the
            // NumberFormatException from a non-numeric code and the NullPointerException from a
            // missing response body. The trailing also clears the progress flag after both success
            // and failure.
            runCatching {
                progressLiveData.value = true
                val publicHeaders = headerProvider.publicHeaders()
                val response = publicSmartFnpRepository.check(
                    customerId,
                    "SMART_FNP_QR_PAYMENT",
                    publicHeaders
                )
                val (hasConfirmation, confirmationCode) = response.checkForConfirmation()
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationCode)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            // The status is true only if both flags are set. A registered but
                            // inactive device reads as off.
                            response.response!!.registrationStatus.apply {
                                _semiAuthStatusLiveData.value = registered && status
                            }
                        }

                        else -> setErrorLiveData(response)
                    }
                }
            }.onFailure { throwable ->
                if (throwable is HttpException) {
                    // HTTP errors whose body can be parsed get the same confirmation and approval
                    // handling as a normal response. If the body cannot be parsed, the raw
                    // exception goes to handleError.
                    throwable.toBaseResponse()?.also { baseResponse ->
                        val (hasConfirmation, confirmationCode) = baseResponse.checkForConfirmation()
                        if (hasConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationCode)
                        } else if (baseResponse.checkForApproval()) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } ?: handleError(throwable)
                } else {
                    handleError(throwable)
                }
            }.also { progressLiveData.value = false }
        }
    }

    /**
     * Passes itself as the callback, so the same flow can be run again from its start.
     */
    fun forgetMe() {
        deactivateWithAuth(this::forgetMe, ::onForgetMeResponse)
    }

    /**
     * Acts only on a confirmed deactivation. It clears the stored activation and customer id, sets
     * the forget-me flag, then logs out. Any other response leaves all local state as it was.
     */
    private fun onForgetMeResponse(response: SmartFnpDeactivateResponse) {
        when (response.deactivated) {
            true -> {
                smartPayDataProvider.removeSmartPayActivation()
                smartPayDataProvider.removeCustomerId()
                smartPayDataProvider.setForgetMeActivated()
                logoutViewModel.logout()
            }

            else -> {}
        }

    }

    /**
     * The photo is delivered with postValue, while the progress flag is set directly with value.
     */
    fun getProfileImage() {
        coroutineScope.launch {
            runCatching {
                progressLiveData.value = true
                val response = profileImageRepository.getProfileImage()
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val photoPath = profileImageUtil.toProfilePhotoPath(response.response!!)
                        _profilePhotoLiveData.postValue(photoPath)
                    }

                    else -> {
                        _profilePhotoLiveData.postValue(null)
                    }
                }
            }.onFailure { throwable ->
                if (throwable is HttpException) {
                    // A 401 or 412 becomes a sensitive BaseError. The return@launch skips the
                    // trailing also, so progress is cleared here by hand.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // Authentication error - log the user out
                        errorLiveData.value =
                            BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                        progressLiveData.value = false
                        return@launch
                    }
                    // Only confirmation codes are handled in this method, not approvals. Any other
                    // parsed body falls through and clears the photo.
                    throwable.toBaseResponse()?.also { baseResponse ->
                        val (hasConfirmation, confirmationCode) = baseResponse.checkForConfirmation()
                        if (hasConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationCode)
                            progressLiveData.value = false
                            return@launch
                        }
                    }
                }
                // Reached for network errors, unparseable HTTP errors and non-confirmation HTTP
                // bodies.
                _profilePhotoLiveData.postValue(null)
            }.also {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same order of checks as checkSmartFnpStatus. On success it fills cmkLiveData,
     * which registration depends on.
     */
    fun getSmartFnpEncryptionKey() {
        coroutineScope.launch {
            runCatching {
                progressLiveData.value = true
                val publicHeaders = headerProvider.publicHeaders()
                val response =
                    publicSmartFnpRepository.getEncryptionKey(
                        publicHeaders
                    )
                val (hasConfirmation, confirmationCode) = response.checkForConfirmation()
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationCode)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else {
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            _cmkLiveData.value = response.response!!.encryptionKey
                        }

                        else -> setErrorLiveData(response)
                    }
                }
            }.onFailure { throwable ->
                if (throwable is HttpException) {
                    throwable.toBaseResponse()?.also { baseResponse ->
                        val (hasConfirmation, confirmationCode) = baseResponse.checkForConfirmation()
                        if (hasConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationCode)
                        } else if (baseResponse.checkForApproval()) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } ?: handleError(throwable)
                } else {
                    handleError(throwable)
                }
            }.also { progressLiveData.value = false }
        }
    }

    /**
     * Builds the registration token from the customer id, the instance id and the fetched key. The
     * hash half of the returned pair is kept in deviceKey for onRegisterResponse.
     */
    fun registerDeviceForSemiAuth() {
        handleAsyncWithCheckingAuth(
            {
                val instanceId =
                    InstanceDataProviderFactory
                        .instanceDataProvider
                        .getInstanceId()
                // Falls back to an empty key when getSmartFnpEncryptionKey has not yet delivered a
                // value.
                val cmk = cmkLiveData.value ?: ""
                val (deviceKeyHash, token) = encryptionManager.generateSmartFnpRegistrationToken(
                    customerId,
                    instanceId,
                    cmk
                )
                deviceKey = deviceKeyHash
                smartFnpRepository.register(
                    SmartFnpRegisterRequest(
                        customerId,
                        token,
                        "SMART_FNP_QR_PAYMENT"
                    )
                )
            },
            ::onRegisterResponse,
            true,
            ::retryRegisterDeviceForSemiAuth
        )
    }

    /**
     * The device key is saved only when registered is true. The error flag is cleared and the
     * customer id is saved after every response, and the status mirrors the registered flag.
     */
    private fun onRegisterResponse(response: SmartFnpRegisterResponse) {
        if (response.registered)
            InstanceDataProviderFactory
                .instanceDataProvider
                .storeSmartFnpClientDeviceKeyAndFnpType(
                    deviceKey,
                    customerId,
                    FnpType.SMART_FNP_QR_PAYMENT
                )
        smartPayDataProvider.removeSemiAuthDisabledDueToError()
        smartPayDataProvider.putCustomerId(customerId)
        _semiAuthStatusLiveData.value = response.registered
    }

    /**
     * Passed to the auth helper so that registration can be started again, including a fresh token
     * and hash.
     */
    private fun retryRegisterDeviceForSemiAuth() {
        registerDeviceForSemiAuth()
    }

    /**
     * A failed deactivation leaves the status on, and a successful one turns it off.
     */
    private fun onToggleOffResponse(response: SmartFnpDeactivateResponse) {
        _semiAuthStatusLiveData.value = !response.deactivated
    }

    fun toggleOffSemiAuth() {
        deactivateWithAuth(this::toggleOffSemiAuth, ::onToggleOffResponse)
    }

    /**
     * Shared by toggle off and forget me. The first lambda performs the request, and the second
     * removes the locally stored device key when deactivation is confirmed. After that it hands
     * the response to the caller's action, which then runs for confirmed and unconfirmed responses
     * alike. The caller's own entry point is passed as the last argument.
     */
    private fun deactivateWithAuth(
        doAfterAuth: () -> Unit,
        actionWhenSuccessful: (SmartFnpDeactivateResponse) -> Unit
    ) {
        handleAsyncWithCheckingAuth(
            {
                smartFnpRepository.deactivate(
                    SmartFnpDeactivateRequest(
                        customerId,
                        "SMART_FNP_QR_PAYMENT"
                    )
                )
            },
            {
                when (it.deactivated) {
                    true -> {
                        // Removed before the caller's action runs, so forget me has already
                        // dropped the device key when logout starts.
                        InstanceDataProviderFactory
                            .instanceDataProvider
                            .removeSmartFnpClientDeviceKeyAndFnpType(
                                customerId,
                                FnpType.SMART_FNP_QR_PAYMENT
                            )
                    }

                    else -> {}
                }
                actionWhenSuccessful(it)
            },
            true,
            { doAfterAuth.invoke() }
        )
    }
}
