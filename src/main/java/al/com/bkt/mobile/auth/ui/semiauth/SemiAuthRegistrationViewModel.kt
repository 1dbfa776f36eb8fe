/*
 * Registers this device for semi-authenticated smart payment. It fetches a public encryption key,
 * encrypts a client device key and a fingerprint from the customer id, the instance id and that
 * key, then sends a register request. On success it stores the key and updates smart-pay state.
 * startRegisterDeviceForSemiAuthFlow fetches the key and hands it to registerDeviceForSemiAuth,
 * which runs in its own coroutine. Results reach observers through semiAuthRegisteredLiveData,
 * errorLiveData or the base class's confirmation handling, while progressLiveData is toggled
 * around each coroutine.
 */
package al.com.bkt.mobile.auth.ui.semiauth

import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.smartfnp.SmartFnpRegisterRequest
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection

class SemiAuthRegistrationViewModel(
    private val headerProvider: HeaderProvider,
    private val smartFnpRepository: SmartFnpRepository,
    private val publicSmartFnpRepository: PublicSmartFnpRepository,
    private val encryptionManager: EncryptionManager,
    private val smartPayDataProvider: SmartPayDataProvider,
    private val jwtUtil: JWTUtil,
) : BaseViewModel() {
    private val registrationResultEvent = SingleLiveEvent<Boolean>() // true if registration is successful
    /**
     * Read-only view of the one-shot result. It becomes false for a response code outside
     * 200..399, a null code, a missing success body, or any caught exception that is not routed to
     * errors or confirmation.
     */
    val semiAuthRegisteredLiveData: LiveData<Boolean> = registrationResultEvent


    /**
     * cmk is the encryptionKey returned by getEncryptionKey. The customer id is read before
     * launching, and a null id becomes an empty string.
     */
    internal fun registerDeviceForSemiAuth(cmk: String) {
        val showProgress = true
        val handleUnauthorized = true
        // Kept outside the try so the value stored on success is the encrypted key produced for
        // this same request.
        var clientDeviceKey = ""

        val customerId = CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().orEmpty()

        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val uniqueInstanceId = InstanceDataProviderFactory.instanceDataProvider.getInstanceId()
                // The first element of the pair is kept locally as the device key; only the second
                // is sent, as encryptedDeviceId.
                val (clientDeviceKeyEncrypted, fingerPrintEncrypted) = encryptionManager.generateSmartFnpRegistrationToken(
                    customerId = customerId,
                    deviceId = uniqueInstanceId,
                    cmk = cmk
                )
                clientDeviceKey = clientDeviceKeyEncrypted
                val registerRequest = SmartFnpRegisterRequest(
                    customerNumber = customerId,
                    encryptedDeviceId = fingerPrintEncrypted,
                    fnpType = "SMART_FNP_QR_PAYMENT",
                )

                val registerResponse = smartFnpRepository.register(registerRequest)

                // For example, a code of 204 takes the success branch, while 400 or a null code
                // falls through to else and posts false.
                when (registerResponse.responseCode?.toInt()) {
                    in 200..399 -> {
                        // If a success response has a null body, the !! throws; the catch treats
                        // it as a non-HTTP exception and posts false. The body's contents are not
                        // read, only checked for presence.
                        registerResponse.response!!.let {
                            InstanceDataProviderFactory.instanceDataProvider
                                .storeSmartFnpClientDeviceKeyAndFnpType(clientDeviceKey, customerId, FnpType.SMART_FNP_QR_PAYMENT)
                        }
                        // The error-disabled state is cleared and the customer id recorded only
                        // after the device key has been stored.
                        smartPayDataProvider.removeSemiAuthDisabledDueToError()
                        smartPayDataProvider.putCustomerId(customerId)
                        registrationResultEvent.value = true
                    }

                    else -> {
                        registrationResultEvent.value = false
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // A 401 or 412 goes to errorLiveData with sensitiveErrorMessage set, and no
                    // registration result is posted on this path.
                    if ((throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) && handleUnauthorized) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Other HTTP errors are parsed into a base response. If
                        // checkForConfirmation asks for confirmation, the message and action go to
                        // handleConfirmation instead of a result. An unparseable error body posts
                        // false.
                        throwable.toBaseResponse()?.run {
                            val (mustConfirm, action) = checkForConfirmation(this)
                            if (mustConfirm) {
                                handleConfirmation(responseMessage, action)
                            } else {
                                registrationResultEvent.value = false
                            }
                        } ?: run {
                            registrationResultEvent.value = false
                        }
                    }
                } else {
                    registrationResultEvent.value = false
                }
            } finally {
                // Runs on success, failure and cancellation, so the progress indicator is always
                // cleared.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * True only when the token scope contains "smart_fnp" and smart pay is either not activated or
     * disabled due to error. A null token body gives false. For example, an activated account with
     * no error flag gives false.
     */
    fun needAutoSemiAuthRegistration(): Boolean {
        return jwtUtil.getTokenBody()?.scope?.contains("smart_fnp") == true
                && (!smartPayDataProvider.isSmartPayActivated() || smartPayDataProvider.isSemiAuthDisabledDueToError())
    }

    /**
     * Entry point that obtains the encryption key before registering.
     */
    fun startRegisterDeviceForSemiAuthFlow() {
        val showProgress = true
        val handleUnauthorized = true

        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                // The key request uses public headers, not authenticated ones.
                val headers = headerProvider.publicHeaders()

                val keyResponse = publicSmartFnpRepository.getEncryptionKey(headers)
                when (keyResponse.responseCode?.toInt()) {
                    in 200..399 -> {
                        val cmk = keyResponse.response!!.encryptionKey

                        // This only launches registration and does not wait for it. The finally
                        // below clears progress right away, while the registration coroutine sets
                        // and clears progress on its own.
                        registerDeviceForSemiAuth(cmk)
                    }

                    else -> {
                        registrationResultEvent.value = false
                    }
                }
            } catch (throwable: Throwable) {
                // Handled the same way as in registerDeviceForSemiAuth, so a failed key fetch also
                // ends in an error, a confirmation or a false result.
                if (throwable is HttpException) {
                    if ((throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED) && handleUnauthorized) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        throwable.toBaseResponse()?.run {
                            val (mustConfirm, action) = checkForConfirmation(this)
                            if (mustConfirm) {
                                handleConfirmation(responseMessage, action)
                            } else {
                                registrationResultEvent.value = false
                            }
                        } ?: run {
                            registrationResultEvent.value = false
                        }
                    }
                } else {
                    registrationResultEvent.value = false
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
