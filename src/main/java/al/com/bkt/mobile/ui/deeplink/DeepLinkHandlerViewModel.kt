/*
 * Drives a deep-link screen by fetching pre-login and post-login templates, running the chosen
 * post-login action and resolving the login type, then publishing each outcome through LiveData
 * fields that the screen observes. A 401 on the pre-login call clears the stored tokens and starts
 * a new handshake. If the handshake succeeds, language data is applied and the pre-login template
 * is requested again. execute() reads the post-login template that getPostLoginTemplate stored, so
 * that call must succeed first; otherwise the request goes to an empty URL with an empty body.
 * Every network call switches the shared progressLiveData on and then off again.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.deeplink.DeepLinkLoginType
import al.com.bkt.mobile.data.model.deeplink.LoginTypeResponse
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.mapToSuccessArgs
import al.com.bkt.mobile.data.model.pushnotification.Medium
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.couldContainSensitiveMessage
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.util.UniqueIdGenerator
import al.com.bkt.mobile.util.LanguageDataUpdater
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seldalia.localizeit.LocalizeIt
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The repositories perform the network calls. tokenProvider holds the tokens and the handshake
 * flag that makeHandshake resets. networkProvider and stringProvider choose the error text, and
 * languageDataUpdater runs between a successful handshake and the reload of the template.
 */
class DeepLinkHandlerViewModel(
    private val authRepository: AuthRepository,
    private val deepLinkRepository: DeepLinkRepository,
    private val headerProvider: HeaderProvider,
    private val tokenProvider: TokenProvider,
    private val networkProvider: NetworkProvider,
    private val stringProvider: AuthStringProvider,
    private val languageDataUpdater: LanguageDataUpdater
) : BaseViewModel() {
    /**
     * This is a plain MutableLiveData, so it keeps the last pre-login template and hands it to
     * observers that attach later.
     */
    private val preloginResponseData = MutableLiveData<PreLoginTemplateResponse>()
    val preloginResponse: LiveData<PreLoginTemplateResponse>
        get() = preloginResponseData

    private val preloginErrorEvent = SingleLiveEvent<Unit>()
    val preloginError: LiveData<Unit>
        get() = preloginErrorEvent

    /**
     * Carries the server's responseMessage for an expired link, or an empty string when that
     * message is null.
     */
    private val deepLinkExpiredEvent = SingleLiveEvent<String>()
    val deepLinkExpired: LiveData<String>
        get() = deepLinkExpiredEvent

    /**
     * This class only ever sets the value to false, when getPostLoginTemplate receives a 401.
     */
    private val authenticatedData = MutableLiveData<Boolean>()
    val authenticated: LiveData<Boolean>
        get() = authenticatedData

    /**
     * Written only by saveFinalClickedActionIndex. Its starting value of 0 equals
     * APPROVE_BUTTON_INDEX.
     */
    var finalActionIndex: Int = 0
        private set

    /**
     * Becomes true once a post-login template returns a code in 200..399. Nothing in this class
     * sets it back to false.
     */
    var alreadyAuthenticated = false
        private set

    /**
     * Serves as state as well as an event: execute() reads its current value to get the action URL
     * and the request dataset.
     */
    private val postLoginResponseEvent = SingleLiveEvent<PostLoginTemplateResponse>()
    val postLoginResponse: LiveData<PostLoginTemplateResponse>
        get() = postLoginResponseEvent

    /**
     * Filled only by callPostLoginForEvent. execute() never reads it, so it cannot supply the
     * action that execute() runs.
     */
    private val postLoginEventResponseEvent = SingleLiveEvent<PostLoginTemplateResponse>()
    val postLoginEventResponse: LiveData<PostLoginTemplateResponse>
        get() = postLoginEventResponseEvent

    private val postloginErrorEvent = SingleLiveEvent<Unit>()
    val postloginError: LiveData<Unit>
        get() = postloginErrorEvent

    private val successResponseEvent = SingleLiveEvent<SuccessArgs>()
    val successResponse: LiveData<SuccessArgs>
        get() = successResponseEvent

    private val executeErrorEvent = SingleLiveEvent<Unit>()
    val executeError: LiveData<Unit>
        get() = executeErrorEvent

    /**
     * The value is nullable because checkLoginType posts null when the server's login type matches
     * no DeepLinkLoginType.
     */
    private val loginTypeEvent = SingleLiveEvent<OnboardingDeeplinkData?>()
    val loginType: LiveData<OnboardingDeeplinkData?>
        get() = loginTypeEvent

    /**
     * Exposed for callers: a MIME type with charset and an encoding label for template content,
     * plus fixed indexes for two action buttons.
     */
    companion object {
        const val TEMPLATE_MIME_TYPE = "text/html; charset=utf-8"
        const val TEMPLATE_ENCODING = "base64"
        const val APPROVE_BUTTON_INDEX = 0
        const val NOT_NOW_BUTTON_INDEX = 1
    }

    /**
     * Used only for the handshake. Every call generates a new request id, Country and OS are
     * fixed, and Medium is always the retail code. Language falls back to LocalizeIt's fallback
     * when no language is selected.
     */
    private fun buildRequestHeaders(): Map<String, String> = mapOf(
        "x-request-id" to UniqueIdGenerator().generateUUID(),
        "Country" to "KS",
        "Medium" to CustomerType.RETAIL.code,
        "Language" to (LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage),
        "OS" to "Android",
        "Version" to headerProvider.getApplicationVersionName()
    )

    /**
     * Merges the deep-link tab medium into the standard public headers.
     */
    private fun headersForMedium(medium: String?): Map<String, String> =
        if (!medium.isNullOrEmpty()) {
            // With Kotlin map `+`, the right-hand entry wins. If the public headers hold
            // Medium=RETAIL and medium is "CORP", the request is sent with CORP.
            headerProvider.publicHeaders() + mapOf("Medium" to medium)
        } else {
            // A null or empty medium leaves the public headers unchanged.
            headerProvider.publicHeaders()
        }

    /**
     * This method returns post login templates
     * @param communicationId id which is used for getting needed template
     */
    fun getPostLoginTemplate(communicationId: String?) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null id is sent as an empty string and is not rejected here.
                val postLoginTemplateResponse = deepLinkRepository.getPostLoginTemplate(
                    communicationId ?: ""
                )
                val responseCode = postLoginTemplateResponse.responseCode
                // Any code from 200 to 399 counts as success: 204 succeeds, while 400 or a null
                // code emits postloginError.
                if (responseCode != null && responseCode in 200..399) {
                    // Set before the event is posted, so an observer reacting to the response
                    // already sees true.
                    alreadyAuthenticated = true
                    // A null body throws at `!!`. The catch block treats that as a non-HTTP
                    // failure and emits postloginError.
                    postLoginResponseEvent.value = postLoginTemplateResponse.response!!
                } else {
                    postloginErrorEvent.value = Unit
                }
            } catch (throwable: Throwable) {
                // A confirmation request in the error body takes priority over the status code.
                // After that, 401 reports unauthenticated and every other status emits the generic
                // error.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmationPair = checkForConfirmation(baseResponse)
                        when {
                            confirmationPair.first -> {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationPair.second
                                )
                            }

                            throwable.code() != 401 -> {
                                postloginErrorEvent.value = Unit
                            }

                            else -> authenticatedData.value = false
                        }
                    } else if (throwable.code() != 401) {
                        postloginErrorEvent.value = Unit
                    } else {
                        authenticatedData.value = false
                    }
                } else {
                    postloginErrorEvent.value = Unit
                }
            } finally {
                // Runs on every path, including confirmation and error paths, so progress is
                // always switched off.
                progressLiveData.value = false
            }
        }
    }

    /**
     * This method returns preLogin templates
     * @param id id which is used for getting needed template
     */
    fun getPreLoginTemplate(id: String, showProgress: Boolean = false, customerType: String?) {
        // showProgress defaults to false. The post-handshake reload passes true, because
        // onHandshakeResult has just switched progress off.
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                // The customerType from the deep link becomes the Medium header, using the
                // override described at headersForMedium.
                val preLoginTemplateResponse = deepLinkRepository.getPreLoginTemplate(
                    headersForMedium(customerType),
                    id
                )
                val responseCode = preLoginTemplateResponse.responseCode
                // The expired-link code is checked only after the success range, so an expired
                // response that arrives without an exception still becomes deepLinkExpired rather
                // than a generic error.
                if (responseCode != null && responseCode in 200..399) {
                    preloginResponseData.value = preLoginTemplateResponse.response!!
                } else if (responseCode != null &&
                    responseCode == ResponseMatrix.DEEP_LINK_EXPIRED.code
                ) {
                    deepLinkExpiredEvent.value = preLoginTemplateResponse.responseMessage ?: ""
                } else {
                    preloginErrorEvent.value = Unit
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmationPair = checkForConfirmation(baseResponse)
                        when {
                            confirmationPair.first -> {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationPair.second
                                )
                            }

                            // For HTTP errors other than 401, the body's responseCode is converted
                            // to Int and compared with the expired code. This lets an expired link
                            // that arrives as an HTTP error still reach deepLinkExpired.
                            throwable.code() != 401 -> {
                                if (baseResponse.responseCode?.toInt()
                                    != ResponseMatrix.DEEP_LINK_EXPIRED.code
                                ) {
                                    preloginErrorEvent.value = Unit
                                } else {
                                    deepLinkExpiredEvent.value =
                                        baseResponse.responseMessage ?: ""
                                }
                            }

                            // An unauthorized response means a fresh handshake is needed first
                            else -> makeHandshake(id = id, customerType = customerType)
                        }
                    } else if (throwable.code() != 401) {
                        preloginErrorEvent.value = Unit
                    } else {
                        // An unparsable 401 also triggers the handshake. When the handshake
                        // succeeds, the template is requested again through onHandshakeResult.
                        makeHandshake(id = id, customerType = customerType)
                    }
                } else {
                    preloginErrorEvent.value = Unit
                }
            } finally {
                // Progress is cleared only when this call switched it on.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Delegates to the stored handshake flag, which onHandshakeResult updates after each attempt.
     */
    fun isHandshakeMade(): Boolean = tokenProvider.isHandshakeMade()

    /**
     * Clears the stored tokens and performs a new handshake,
     * then loads the pre-login template again on success.
     */
    fun makeHandshake(id: String, customerType: String?) {
        try {
            // Not reset in a finally block, because the handshake result arrives later through a
            // callback. onHandshakeResult or the catch below switches progress off.
            progressLiveData.value = true
            // Both tokens are removed before the request, so a failed handshake leaves no stored
            // token behind.
            tokenProvider.putAccessToken(null)
            tokenProvider.removeRefreshToken()
            // The callback's success flag is compared with `== true`, which turns null into false.
            authRepository.doHandshake(buildRequestHeaders()) { isSuccess, throwable, message ->
                onHandshakeResult(
                    id = id,
                    customerType = customerType,
                    success = isSuccess == true,
                    throwable = throwable,
                    message = message
                )
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while these calls are being made. Failures reported
            // through the callback go to onHandshakeResult instead.
            progressLiveData.value = false
            FirebaseCrashlytics.getInstance().recordException(e)
            errorLiveData.value = BaseError(
                null,
                e.localizedMessage ?: stringProvider.genericError,
                null,
                e.couldContainSensitiveMessage()
            )
        }
    }

    private fun onHandshakeResult(
        id: String,
        customerType: String?,
        success: Boolean,
        throwable: Throwable?,
        message: String?
    ) {
        // Recorded before anything else, so isHandshakeMade reflects this attempt whichever branch
        // follows.
        tokenProvider.setHandshake(success)
        if (success) {
            // Progress stays on until the language data is applied or fetched. The lambda then
            // switches it off, and getPreLoginTemplate with showProgress=true switches it on
            // again.
            viewModelScope.launch {
                languageDataUpdater.applySavedLanguageVariablesOrFetchData {
                    progressLiveData.value = false
                    getPreLoginTemplate(id = id, showProgress = true, customerType = customerType)
                }
            }
        } else {
            errorLiveData.value = BaseError(
                null,
                if (networkProvider.isNetworkAvailable()) {
                    throwable?.message ?: stringProvider.genericError
                } else {
                    stringProvider.functionalityRequiresInternet
                },
                null,
                throwable.couldContainSensitiveMessage()
            )
            progressLiveData.value = false
        }
    }

    /**
     * This method saves final action index clicked by user
     * @param index index for final action
     */
    fun saveFinalClickedActionIndex(index: Int) {
        finalActionIndex = index
    }

    /**
     * Unlike getPostLoginTemplate, it leaves alreadyAuthenticated untouched and sends failures to
     * the base class's setErrorLiveData and handleError instead of postloginError.
     */
    fun callPostLoginForEvent(communicationId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val postLoginTemplateResponse =
                    deepLinkRepository.getPostLoginTemplate(communicationId)
                // Confirmation is checked first, then approval, then the success range, so a
                // successful code that still asks for confirmation shows the confirmation.
                val confirmationPair = checkForConfirmation(postLoginTemplateResponse)
                val responseCode = postLoginTemplateResponse.responseCode
                when {
                    confirmationPair.first -> {
                        handleConfirmation(
                            postLoginTemplateResponse.responseMessage,
                            confirmationPair.second
                        )
                    }

                    checkForApproval(postLoginTemplateResponse) -> {
                        approvalLiveData.value = postLoginTemplateResponse
                    }

                    responseCode != null && responseCode in 200..399 -> {
                        // A success with a null body throws here, and the catch passes it to
                        // handleError(throwable).
                        postLoginEventResponseEvent.value = postLoginTemplateResponse.response!!
                    }

                    else -> setErrorLiveData(postLoginTemplateResponse)
                }
            } catch (throwable: Throwable) {
                // The safe cast yields null for non-HTTP throwables, which skip the confirmation
                // checks and go straight to handleError.
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    val confirmationPair = checkForConfirmation(baseResponse)
                    when {
                        confirmationPair.first -> {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                confirmationPair.second
                            )
                        }

                        checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse

                        else -> handleError(baseResponse)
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
     * Sends the first action of the stored post-login template. If no template, action or URL
     * exists, the URL is an empty string.
     */
    fun execute() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val url = postLoginResponseEvent.value?.action?.firstOrNull()?.url ?: ""
                // Copies the template's dataset into a fresh map used as the request data. A
                // missing dataset leaves the map empty.
                val map = HashMap<String, Any>()
                postLoginResponseEvent.value?.dataset?.let {
                    map.putAll(it)
                }
                val postLoginTemplateResponse = deepLinkRepository.execute(url, map)
                val responseCode = postLoginTemplateResponse.responseCode
                if (responseCode != null && responseCode in 200..399) {
                    // A null body throws here, and the catch turns that into executeError.
                    successResponseEvent.value =
                        postLoginTemplateResponse.response!!.mapToSuccessArgs()
                } else {
                    executeErrorEvent.value = Unit
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 skip the confirmation check and produce a BaseError carrying the
                    // HTTP status message and code, with the last flag set to true.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            null,
                            throwable.message(),
                            throwable.code(),
                            true
                        )
                    } else {
                        // For any other status, a parsed body that asks for confirmation shows it.
                        // An unparsable body or a body without confirmation gives executeError.
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            val confirmationPair = checkForConfirmation(baseResponse)
                            if (confirmationPair.first) {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationPair.second
                                )
                            } else {
                                executeErrorEvent.value = Unit
                            }
                        } else {
                            executeErrorEvent.value = Unit
                        }
                    }
                } else {
                    executeErrorEvent.value = Unit
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Only communicationId is sent to the server. email, requestType and referenceId are just
     * copied into the posted OnboardingDeeplinkData.
     */
    fun checkLoginType(
        communicationId: String,
        email: String,
        requestType: String,
        referenceId: String
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val loginTypeResponse = deepLinkRepository.getLoginType(communicationId)
                // Uses the same confirmation, approval, success order as callPostLoginForEvent.
                val confirmationPair = checkForConfirmation(loginTypeResponse)
                val responseCode = loginTypeResponse.responseCode
                when {
                    confirmationPair.first -> {
                        handleConfirmation(
                            loginTypeResponse.responseMessage,
                            confirmationPair.second
                        )
                    }

                    checkForApproval(loginTypeResponse) -> {
                        approvalLiveData.value = loginTypeResponse
                    }

                    responseCode != null && responseCode in 200..399 -> {
                        // getLoginTypeByValue may return no match, and in that case the next step
                        // posts null instead of onboarding data.
                        val loginType =
                            loginTypeResponse.response!!.deeplinkLoginType.let { type ->
                                DeepLinkLoginType.getLoginTypeByValue(type)
                            }
                        loginTypeEvent.value = loginType?.let {
                            OnboardingDeeplinkData(
                                loginType = it,
                                email = email,
                                requestType = requestType,
                                referenceId = referenceId
                            )
                        }
                    }

                    else -> setErrorLiveData(loginTypeResponse)
                }
            } catch (throwable: Throwable) {
                // Errors follow the same path as callPostLoginForEvent: confirmation, then
                // approval, then handleError.
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    val confirmationPair = checkForConfirmation(baseResponse)
                    when {
                        confirmationPair.first -> {
                            handleConfirmation(
                                baseResponse.responseMessage,
                                confirmationPair.second
                            )
                        }

                        checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse

                        else -> handleError(baseResponse)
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
     * Combines the resolved login type with the three values the caller passed to checkLoginType.
     */
    data class OnboardingDeeplinkData(
        val loginType: DeepLinkLoginType,
        val email: String,
        val requestType: String,
        val referenceId: String
    )

    /**
     * Maps retail to tab 0 and corporate to tab 1. Any other medium, for example an unknown
     * string, also returns 0.
     */
    fun selectTabByMedium(medium: String): Int = when (medium) {
        Medium.RETAIL.medium -> 0
        Medium.CORP.medium -> 1
        else -> 0
    }
}
