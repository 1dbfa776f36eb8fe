/*
 * Authenticates a business instance for SmartPos and turns the outcome into one-shot events for
 * the onboarding screen. authenticate sends public headers plus a Medium header carrying the
 * business customer type code, with the business instance id in the body. On success it activates
 * SmartPos and stores the access token before firing the valid event, so the token is in place
 * when the screen opens SmartPos. clearToken removes that token afterwards. progressLiveData is
 * true for the whole call and reset on every path.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.onboarding

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPosOnboardingActivityViewModel(
    private val repository: SmartPosRepository,
    private val tokenProvider: TokenProvider,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    /**
     * Each SingleLiveEvent is exposed only as read-only LiveData, so just this view model can
     * emit.
     */
    private val validEventSource = SingleLiveEvent<Unit>()
    val authenticationValidEvent: LiveData<Unit> = validEventSource

    private val errorEventSource = SingleLiveEvent<Unit>()
    val authenticationErrorEvent: LiveData<Unit> = errorEventSource

    fun authenticate() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val headers = headerProvider.publicHeaders() + ("Medium" to CustomerType.BUSINESS.code)
                val instanceId = InstanceDataProviderFactory.businessInstanceDataProvider.getInstanceId()
                val request = AuthenticateRequest(instanceId)

                val response = repository.authenticate(headers, request)
                // A null responseCode gives null, and `null in 200..399` is false, so it falls to
                // the error event; 204 counts as success, while 400 goes to the error event.
                if (response.responseCode?.toInt() in 200..399) {
                    // If the body is missing, the thrown exception reaches the catch below; it is
                    // not an HttpException, so the error event fires.
                    val responseBody = response.response!!
                    InstanceDataProviderFactory.instanceDataProvider.activateSmartPos()
                    tokenProvider.putAccessToken(responseBody.accessToken)
                    validEventSource.value = Unit
                } else {
                    errorEventSource.value = Unit
                }
            } catch (throwable: Throwable) {
                // 401 and 412 go to the shared errorLiveData flagged as sensitive, not to the
                // generic error event.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    // Only HTTP errors can carry a response body with a confirmation request
                    val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                    if (baseResponse == null) {
                        errorEventSource.value = Unit
                    } else {
                        // The pair's first value says whether the body asks for confirmation; its
                        // second value is passed, together with the response message, to
                        // handleConfirmation.
                        val confirmationResult = checkForConfirmation(baseResponse)
                        if (confirmationResult.first) {
                            handleConfirmation(baseResponse.responseMessage, confirmationResult.second)
                        } else {
                            errorEventSource.value = Unit
                        }
                    }
                }
            } finally {
                // Runs after success, error and exception alike, so the progress indicator never
                // stays on.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Called by the activity once SmartPosActivity returns.
     */
    fun clearToken() {
        tokenProvider.removeAccessToken()
    }

}
