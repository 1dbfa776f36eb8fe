/*
 * Drives the splash screen: callHandshake runs the inherited handshake with fresh request headers,
 * then signals the screen through continueEvent whether or not the handshake succeeded. On
 * success, Countly is either initialized directly, when values already exist, or set up after
 * fetching third-party keys and storing the Countly URL, key and salt. The success signal waits
 * until saved language variables are applied or fetched. Failures reach the screen through the
 * inherited errorLiveData, and confirmation responses go to handleConfirmation.
 */
package al.com.bkt.mobile.ui.splash

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.countly.CountlyHasValueUseCase
import al.com.bkt.mobile.analytics.countly.CountlyInitializationUseCase
import al.com.bkt.mobile.analytics.countly.CountlyInitializer
import al.com.bkt.mobile.base.HandshakeViewModel
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.couldContainSensitiveMessage
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.util.LanguageDataUpdater

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SplashViewModel(
    authRepository: AuthRepository,
    tokenProvider: TokenProvider,
    private val stringProvider: StringProvider,
    private val networkProvider: NetworkProvider,
    private val languageDataUpdater: LanguageDataUpdater,
    private val headerProvider: HeaderProvider,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository,
    private val analyticsManager: AnalyticsManager,
    private val countlyInitializer: CountlyInitializer,
    private val countlyInitializationUseCase: CountlyInitializationUseCase,
    private val countlyHasValueUseCase: CountlyHasValueUseCase
) : HandshakeViewModel(authRepository, tokenProvider, stringProvider) {

    /**
     * Posted from both branches of callHandshake, so the screen moves on after a failed handshake
     * as well as a successful one.
     */
    private val _continueEvent = SingleLiveEvent<Unit>()
    val continueEvent: LiveData<Unit> = _continueEvent

    /**
     * Read once at construction, and both callHandshake and fetchCountlyKeys branch on this
     * snapshot, so values stored later by fetchCountlyKeys do not change it for this view model.
     */
    private val hasCountlyValue: Boolean = countlyHasValueUseCase.invoke()

    /**
     * Returns at once when Countly values already exist, so keys are requested only when nothing
     * is stored.
     */
    private fun fetchCountlyKeys() {
        if (hasCountlyValue)
            return

        coroutineScope.launch {
            try {
                val response =
                    thirdPartyKeysRepository.getKey(keyName = null, deviceType = "ANDROID", headers = headerProvider.publicHeaders())

                // A confirmation response ends the flow before any key is read.
                val (isConfirmation, confirmationType) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }

                val responseCode = response.responseCode
                // A code of 200 or 302 passes on; 404 or a null code stops here without storing
                // Countly values.
                if (responseCode == null || responseCode.toInt() !in 200..399) {
                    FirebaseNonFatalLogging()
                    return@launch
                }

                val keys = response.response!!
                // Key names match case-insensitively, so "COUNTLY-URL" is found too; a missing URL
                // or key becomes an empty string, while a missing salt stays null.
                val countlyUrl =
                    keys.keys.firstOrNull { it.name.equals("countly-url", ignoreCase = true) }?.value ?: ""
                val countlyKey =
                    keys.keys.firstOrNull { it.name.equals("countly-key", ignoreCase = true) }?.value ?: ""
                val countlySalt =
                    keys.keys.firstOrNull { it.name.equals("countly-salt", ignoreCase = true) }?.value

                InstanceDataProviderFactory.instanceDataProvider.setCountlyValues(countlyUrl, countlyKey, countlySalt)

                // Values are stored either way, but Countly starts only when the localized
                // countly_active_status text equals "active", ignoring case.
                if (isCountlyActive())
                    countlyInitializationUseCase.invoke()

                FirebaseNonFatalLogging()
            } catch (e: Throwable) {
                // HTTP 401 and 412 go straight to errorLiveData marked as sensitive; other HTTP
                // errors are parsed into a response body and checked for an error or a
                // confirmation, and anything left unhandled falls through to non-fatal logging.
                if (e is HttpException) {
                    if ((e.code() == 401 || e.code() == 412 )) {
                        errorLiveData.value =
                            BaseError(message = e.message(),
                                code = e.code(),
                                sensitiveErrorMessage = true)
                        return@launch
                    }
                    val err = e.toBaseResponse()
                    if (err != null) {
                        val (isConfirmation, confirmationType) = checkForConfirmation(err)
                        if (err.responseCode == 401 || e.code() == 412) {
                            handleError(err)
                            return@launch
                        }
                        if (isConfirmation) {
                            handleConfirmation(err.responseMessage, confirmationType)
                            return@launch
                        }
                    }
                }
                FirebaseNonFatalLogging().log(e)
            }
        }
    }

    private fun buildRequestHeaders(): Map<String, String> {
        // A new id is made on each call, so every handshake attempt carries its own x-request-id
        // next to the fixed Country header.
        val requestId = UniqueIdGenerator().generateUUID()

        return mapOf(
            Pair("x-request-id", requestId),
            Pair("Country", "KS")
        )
    }

    private fun isCountlyActive(): Boolean {
        return (stringProvider.getLocalizedTextById(R.string.countly_active_status).equals("active", true))
    }

    fun callHandshake() {
        doHandshake(buildRequestHeaders()) { success, throwable, handshakeResponseMessage, performErrorFlow ->
            if (!success) {
                // The error is shown only when the network is available and the base handshake has
                // not taken its own error flow; offline failures stay silent here.
                val isNetwork = networkProvider.isNetworkAvailable()
                if (isNetwork && !performErrorFlow) {
                    errorLiveData.value =
                        BaseError(
                            throwable.getErrorTitle(),
                            throwable?.message ?: "",
                            sensitiveErrorMessage = throwable.couldContainSensitiveMessage()
                        )
                }

            }
            if (success) {
                if (hasCountlyValue)
                    countlyInitializationUseCase.invoke()
                else
                    fetchCountlyKeys()

                // The continue event is posted from the language updater's callback, so on success
                // the screen proceeds only once the language data is ready.
                viewModelScope.launch {
                    languageDataUpdater.applySavedLanguageVariablesOrFetchData(true) {
                        _continueEvent.postValue(Unit)
                    }
                }


            } else {
                // Continue even if the handshake fails.
                _continueEvent.postValue(Unit)
            }
        }
    }

    companion object

}
