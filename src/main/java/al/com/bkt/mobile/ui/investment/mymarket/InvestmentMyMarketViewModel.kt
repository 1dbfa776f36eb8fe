/*
 * Requests SSO data from the repository as soon as it is created and turns a successful result
 * into a target URL plus a URL-encoded SAML form body, which it emits as a one-off event. A
 * response goes to confirmation handling first, then to approval, then to the 200..399 success
 * range, and otherwise to an error. Errors set the observable error flag that both the layout and
 * the fragment's WebView client use.
 */
package al.com.bkt.mobile.ui.investment.mymarket

import al.com.bkt.mobile.data.model.investment.mymarket.SSOInfoResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.URLEncoder

class InvestmentMyMarketViewModel(private val repository: InvestmentRepository) :
    BaseViewModel() {

    val errorState = ObservableBoolean(false)
    /**
     * Driven by WebView page events; it is separate from progressLiveData, which covers only the
     * network call.
     */
    val loadingState = ObservableBoolean(false)

    private val ssoLoginEvent = SingleLiveEvent<SSOLoginInfo>()
    val ssoLoginLiveData: LiveData<SSOLoginInfo>
        get() = ssoLoginEvent

    private val loggedOutEvent = SingleLiveEvent<Boolean>()
    val loggedOutLiveData: LiveData<Boolean>
        get() = loggedOutEvent

    fun setLoggedOut(){
        // postValue lets WebView client callbacks call this from any thread.
        loggedOutEvent.postValue(true)
    }

    fun ssoLogin() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.retrieveSSOInformation()
                val (hasConfirmation, reason) = checkForConfirmation(response)
                when {
                    hasConfirmation -> handleConfirmation(response.responseMessage, reason)
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null code gives null, which is not in range and so counts as an error;
                    // "302" passes; a non-numeric code throws in toInt and ends in the generic
                    // catch branch.
                    response.responseCode?.toInt() in 200..399 -> {
                        // If the payload is not an SSOInfoResponse, the cast throws and control
                        // reaches the generic catch branch.
                        val ssoInfoResponse = response.response as SSOInfoResponse
                        val stringBuilder = StringBuilder()
                        val token = ssoInfoResponse.token.replace("\n", "\n")
                        // Builds "SAMLResponse=…&RelayState=…" with form encoding, so a Base64 "+"
                        // becomes %2B and "=" becomes %3D.
                        stringBuilder.append("SAMLResponse=")
                            .append(URLEncoder.encode(token, "UTF-8"))
                            .append("&RelayState=")
                            .append(URLEncoder.encode("", "UTF-8"))
                        ssoLoginEvent.value = SSOLoginInfo(ssoInfoResponse.url, stringBuilder.toString())
                    }

                    else -> {
                        setErrorLiveData(response)
                        errorState.set(true)
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // The HTTP error body is parsed so it can go through the same confirmation and
                    // approval checks; there is no success branch here.
                    val baseResponse = t.toBaseResponse()
                    if (baseResponse != null) {
                        val (hasConfirmation, reason) = checkForConfirmation(baseResponse)
                        when {
                            hasConfirmation -> handleConfirmation(baseResponse.responseMessage, reason)
                            checkForApproval(baseResponse) -> approvalLiveData.value = baseResponse
                            else -> {
                                handleError(baseResponse)
                                errorState.set(true)
                            }
                        }
                    } else {
                        // An unreadable error body falls back to handling the exception itself.
                        handleError(t)
                        errorState.set(true)
                    }
                } else {
                    errorState.set(true)
                    handleError(t)
                }
            } finally {
                // Runs after success and failure alike, so the network progress indicator always
                // stops.
                progressLiveData.value = false
            }
        }
    }

    init {
        // Runs once per view model instance; the fragment never calls ssoLogin itself.
        ssoLogin()
    }

}
