/*
 * Checks a one-time unique code entered during registration or password recovery, and works out
 * how many digits that code should have. validateUniqueCode picks the repository call from
 * flowMode and sends the reply to a confirmation, approval, success or error outcome, each exposed
 * through LiveData. getUnicodeKey reads a cached code length and calls the third-party keys
 * endpoint only when nothing is cached, storing what it fetches for later calls. setFlow must run
 * before validateUniqueCode, because flowMode is lateinit. Both coroutines raise progressLiveData
 * and clear it in finally.
 */
package al.com.bkt.mobile.auth.ui.userregister

import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.util.AuthStringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class UniqueCodeViewModel(
    private val repository: RegisterRepository,
    private val tokenProvider: TokenProvider,
    private val stringProvider: AuthStringProvider,
    private val headerProvider: HeaderProvider,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository
) : BaseViewModel() {

    /**
     * Reading this before setFlow throws UninitializedPropertyAccessException; the read sits
     * inside the try in validateUniqueCode, so it reaches handleError rather than escaping the
     * coroutine.
     */
    lateinit var flowMode: FlowMode

    /**
     * Receives true after a valid code, and false when a 200–399 reply carries a known failure
     * flag.
     */
    private val validatedAction = SingleLiveEvent<Boolean>()
    val validatedLiveAction: LiveData<Boolean>
        get() = validatedAction

    /**
     * Written only by getUnicodeKey, either with the parsed length or with the
     * KS_UNIQUE_CODE_LENGTH fallback.
     */
    private val unicodeLengthData = MutableLiveData<Int>()
    private val unicodeLengthLive: LiveData<Int> = unicodeLengthData
    val unicodeLengthLiveData: LiveData<Int>
        get() = unicodeLengthLive

    fun setFlow(flow: FlowMode) {
        this.flowMode = flow
    }

    fun validateUniqueCode(username: String, uniqueCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Every mode other than REGISTER goes to the forgot-password endpoint.
                val response = if (flowMode == FlowMode.REGISTER) {
                    repository.validateRegisterUniqueCode(
                        headerProvider.loginHeaders(username),
                        username,
                        uniqueCode
                    )
                } else
                    repository.validateForgotPasswordUniqueCode(
                        headerProvider.loginHeaders(username),
                        username,
                        uniqueCode
                    )

                // Confirmation is checked first and approval second, and only then the response
                // code, so a reply matching either check never reaches the success or error
                // handling below.
                val check = checkForConfirmation(response)
                if (check.first) {
                    handleConfirmation(response.responseMessage, check.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // responseCode is a string, so a non-numeric code throws NumberFormatException
                    // into the catch, and a null code goes straight to setErrorLiveData.
                    response.responseCode?.let { code ->
                        val responseCode = code.toInt()
                        // The range is inclusive, so a code of "302" takes the success path while
                        // "400" goes to setErrorLiveData.
                        if (responseCode in 200..399) {
                            // A null body here throws NullPointerException, which the catch passes
                            // to handleError.
                            val data = response.response!!
                            // The order of the branches decides the outcome: a body with
                            // validParola true and blocked true counts as success, and
                            // authenticated false wins over blocked. When no flag matches, nothing
                            // is emitted at all.
                            val errorText = when {
                                data.validParola == true -> {
                                    // The token is stored before observers hear of success, so
                                    // anything reacting to true can already read it.
                                    tokenProvider.putAccessToken(data.accessToken)
                                    validatedAction.value = true
                                    null
                                }
                                data.authenticated == false -> {
                                    stringProvider.credentialAreWrong
                                }
                                data.blocked == true -> {
                                    stringProvider.userBlocked
                                }
                                data.unblockable == true -> {
                                    stringProvider.userBlocked
                                }
                                else -> null
                            }
                            if (errorText != null) {
                                errorLiveData.value = BaseError(null, errorText)
                                validatedAction.value = false
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: setErrorLiveData(response)
                }
            } catch (exception: Throwable) {
                // HTTP failures whose body parses into a BaseResponse go through the same
                // confirmation and approval checks as a normal reply; all other failures go to
                // handleError.
                if (exception is HttpException) {
                    val response: BaseResponse<*>? = exception.toBaseResponse()
                    if (null != response) {
                        val check = checkForConfirmation(response)
                        if (check.first) {
                            handleConfirmation(
                                response.responseMessage,
                                check.second
                            )
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(exception)
                    }
                } else {
                    handleError(exception)
                }
            } finally {
                // Runs even after a failure, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    companion object {
        const val AL_UNIQUE_CODE_LENGTH = 6
        /**
         * Used as the fallback length whenever fetching the length fails.
         */
        const val KS_UNIQUE_CODE_LENGTH = 4
        /**
         * Key name requested from the third-party keys endpoint.
         */
        const val UNICODE_LENGTH = "unicode-otp-length"
    }

    fun getUnicodeKey() {
        val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider
        val code = instanceDataProvider.getUnicodeLength()

        // A cached value skips the network entirely; it is parsed outside any try, so a
        // non-numeric cached string would throw to the caller.
        if (code?.isNotEmpty() == true) {
            unicodeLengthData.value = code.toInt()
        } else {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val headerMap = headerProvider.publicHeaders()

                    val response =
                        thirdPartyKeysRepository.getKey(UNICODE_LENGTH, "ANDROID", headerMap)

                    val responseCode = response.responseCode?.toInt()

                    if (responseCode != null && responseCode in 200..399) {
                        val thirdPartyKeys = response.response!!
                        // Only the first key is read; an empty list throws
                        // IndexOutOfBoundsException into the catch.
                        val unicodeLength = thirdPartyKeys.keys[0].value
                        // The value is parsed before it is cached, so a null or non-numeric value
                        // throws into the catch block unstored, and the next call fetches again.
                        unicodeLengthData.value = (unicodeLength ?: "").toInt()
                        instanceDataProvider.storeUnicodeLength(unicodeLength ?: "")
                        if (ErrorViewState(null, null).isError()) {
                            unicodeLengthData.value = KS_UNIQUE_CODE_LENGTH
                        }
                    } else if (ErrorViewState(response, null).isError()) {
                        unicodeLengthData.value = KS_UNIQUE_CODE_LENGTH
                    }
                } catch (exception: Throwable) {
                    when {
                        exception is HttpException -> {
                            /** First let's check for 401 so that we can redirect to login from the lowest level  **/
                            if (exception.code() == 401 || exception.code() == 412) {
                                errorLiveData.value = BaseError(
                                    null,
                                    exception.message(),
                                    exception.code(),
                                    true
                                )
                                return@launch
                            }
                            val response: BaseResponse<*>? = exception.toBaseResponse()
                            if (response != null) {
                                // A confirmation reply is handed to handleConfirmation and gets no
                                // fallback length.
                                val check = checkForConfirmation(response)
                                when {
                                    check.first -> handleConfirmation(
                                        response.responseMessage,
                                        check.second
                                    )
                                    else -> if (ErrorViewState(response, exception).isError()) {
                                        unicodeLengthData.value = KS_UNIQUE_CODE_LENGTH
                                    }
                                }
                            } else if (ErrorViewState(null, exception).isError()) {
                                unicodeLengthData.value = KS_UNIQUE_CODE_LENGTH
                            }
                        }
                        else -> if (ErrorViewState(null, exception).isError()) {
                            unicodeLengthData.value = KS_UNIQUE_CODE_LENGTH
                        }
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }
}
