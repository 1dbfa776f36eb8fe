/*
 * Approves or rejects an e-banking login raised by a push notification, using a soft OTP held on
 * this device, and also manages the stored soft OTP PIN, the active token and the auth handshake.
 * pushNotificationData should be set before the other methods run, because its retail flag picks
 * which instance data provider supplies the token and PIN. sendLoginConfirmation posts its outcome
 * to exactly one of the confirmation, approval, success or error channels. makeHandshake clears
 * the stored tokens first, then reports success through handShakeLiveData and the token provider's
 * handshake flag.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.data.model.pushnotification.isForRetail
import al.com.bkt.mobile.data.model.softotp.ApproveLoginRequest
import al.com.bkt.mobile.data.model.softotp.ApproveLoginResponse
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.couldContainSensitiveMessage
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import android.os.Build

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seldalia.localizeit.LocalizeIt

import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AllowSoftOtpFromEbankingViewModel(
    private val softOtpRepository: SoftOtpRepository,
    private val softOtpManager: SoftOtpManager,
    private val tokenProvider: TokenProvider,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * These names are used both as query parameter keys and as header keys, and Country is always
     * sent with the fixed COUNTRY value.
     */
    companion object {
        private const val PARAM_COUNTRY = "Country"
        private const val PARAM_MEDIUM = "Medium"
        private const val PARAM_LANGUAGE = "Language"
        private const val COUNTRY = "KS"
    }

    /**
     * When this is null, isForRetail() == true is false, so most methods fall back to the
     * non-retail provider and missing ids become empty strings.
     */
    var pushNotificationData: PushNotificationData? = null
    private val _approveLoginLiveData = MutableLiveData<ApproveLoginResponse>()
    val approveLoginLiveData: LiveData<ApproveLoginResponse>
        get() = _approveLoginLiveData
    private val _handShakeLiveData = MutableLiveData<Boolean>()
    val handShakeLiveData: LiveData<Boolean>
        get() = _handShakeLiveData

    /**
     * Checks run in a fixed order: confirmation first, then approval, then the response code, so a
     * response that needs confirmation never reaches the success LiveData.
     */
    fun sendLoginConfirmation(otp: String, approved: Boolean) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // customerNumber carries the active soft OTP token from the selected provider, not
                // a number read from the notification.
                val response = softOtpRepository.approveEbankingLogin(
                    buildRequestParams(),
                    ApproveLoginRequest(
                        customerNumber = InstanceDataProviderFactory
                            .getInstanceDataProvider(pushNotificationData?.isForRetail() == true)
                            .getSoftOtpActiveToken(),
                        otp = otp,
                        deviceId = pushNotificationData?.deviceId.orEmpty(),
                        requestId = pushNotificationData?.requestId.orEmpty(),
                        approved = approved,
                        deviceModel = deviceName(),
                        platform = "Android"
                    )
                )

                val (isConfirmed, confirmationType) = response.checkForConfirmation()
                // A responseCode of "204" posts the body to approveLoginLiveData, while a null or
                // "404" code goes to setErrorLiveData; a non-numeric code throws in toInt and ends
                // in the catch block.
                when {
                    isConfirmed -> handleConfirmation(response.responseMessage, confirmationType)
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> when (response.responseCode?.toInt()) {
                        in 200..399 -> _approveLoginLiveData.value = response.response!!
                        else -> {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error body may still hold a confirmation or approval request, so it goes
                // through the same checks before being treated as an error.
                if (e is HttpException) {
                    val response = e.toBaseResponse()

                    if (response != null) {
                        val (isConfirmed, confirmationType) = response.checkForConfirmation()
                        when {
                            isConfirmed -> handleConfirmation(response.responseMessage, confirmationType)
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> {
                                handleError(response)
                            }
                        }

                    } else handleError(e)
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on every exit path, including exceptions and cancellation, so the progress
                // indicator is never left showing.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Headers for the handshake only; each call creates a fresh request id, and Language falls
     * back when no language is selected.
     */
    private fun buildHeaders() = mapOf(
        "x-request-id" to UniqueIdGenerator().generateUUID(),
        PARAM_COUNTRY to COUNTRY,
        PARAM_LANGUAGE to (LocalizeIt.selectedLanguage.value
            ?: LocalizeIt.fallbackLanguage)
    )

    /**
     * Avoids repeating the maker: "Google" with "Pixel 7" gives "GOOGLE Pixel 7", while "samsung"
     * with "samsung SM-X" gives "SAMSUNG SM-X".
     */
    private fun deviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer, ignoreCase = true)) {
            model.uppercase(Locale.getDefault())
        } else {
            "${manufacturer.uppercase(Locale.getDefault())} $model"
        }
    }

    /**
     * LinkedHashMap keeps the insertion order Country, Medium, Language, and Medium defaults to
     * the retail value when no notification medium exists.
     */
    private fun buildRequestParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params[PARAM_COUNTRY] = COUNTRY
        params[PARAM_MEDIUM] = pushNotificationData?.medium ?: Medium.RETAIL.medium
        params[PARAM_LANGUAGE] = LocalizeIt.selectedLanguage.value
            ?: LocalizeIt.fallbackLanguage

        return params
    }

    /**
     * The OTP is computed locally from the active token and the user's PIN, so no network call
     * happens here.
     */
    fun generateSoftOtp(pin: String): String = softOtpManager.generateSoftOtp(
        InstanceDataProviderFactory
            .getInstanceDataProvider(pushNotificationData?.isForRetail() == true)
            .getSoftOtpActiveToken(),
        pin
    )

    /**
     * Deactivates the token first, then removes the PIN only if a non-empty one is stored in the
     * same provider.
     */
    fun deactivateSoftOtp() {
        softOtpManager.deactivate(
            InstanceDataProviderFactory
                .getInstanceDataProvider(pushNotificationData?.isForRetail() == true)
                .getSoftOtpActiveToken()
        )

        with(InstanceDataProviderFactory.getInstanceDataProvider(pushNotificationData?.isForRetail() == true)) {
            if (getSoftOtpPin().isNotEmpty()) {
                removeSoftOtpPin()
            }
        }
    }

    /**
     * Takes the retail flag as an argument, so it does not depend on pushNotificationData being
     * set.
     */
    fun getStoredSoftOtpPin(isForRetail: Boolean): String =
        InstanceDataProviderFactory.getInstanceDataProvider(isForRetail).getSoftOtpPin()

    fun isHandshakeMade(): Boolean {
        return tokenProvider.isHandshakeMade()
    }

    /**
     * Both stored tokens are cleared before the handshake, so none of them remains whatever the
     * handshake outcome.
     */
    fun makeHandshake() {
        coroutineScope.launch {
            try {
                showProgress()
                tokenProvider.putAccessToken(null)
                tokenProvider.removeRefreshToken()
                // The callback reports whether the handshake succeeded and the failure, if any
                authRepository.doHandshake(buildHeaders()) { isSuccess, throwable, _ ->
                    val success = isSuccess == true
                    // The stored flag and the LiveData always get the same value, so
                    // isHandshakeMade matches what observers last saw.
                    tokenProvider.setHandshake(success)
                    _handShakeLiveData.value = success
                    if (!success) {
                        // A missing throwable gives an empty message.
                        errorLiveData.value = BaseError(
                            message = throwable?.message ?: "",
                            sensitiveErrorMessage = throwable.couldContainSensitiveMessage()
                        )
                    }
                    hideProgress()
                }
                if (ErrorViewState(null, null).isError()) {
                    hideProgress()
                    handleResponseErrorOrThrowable(null, null)
                }
            } catch (e: Throwable) {
                // The exception is shown and sent to Crashlytics only when ErrorViewState
                // classifies it as an error.
                if (ErrorViewState(null, e).isError()) {
                    hideProgress()
                    handleResponseErrorOrThrowable(null, e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * A null pushNotificationData selects the retail provider here, whereas the other methods
     * select the non-retail one in that case.
     */
    fun storeSoftOtpPin(pin: String) {
        InstanceDataProviderFactory
            .getInstanceDataProvider(pushNotificationData?.isForRetail() ?: true)
            .storeSoftOtpPin(pin)
    }
}
