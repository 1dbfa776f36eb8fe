/*
 * Checks a customer's old password through the public user repository and reports the outcome on
 * two one-shot LiveData streams. validatePassword launches a coroutine that raises the shared
 * progress flag, sends the request with public headers, stores the returned access token and then
 * emits the result. A 401 error body is parsed into passValidateErrorLiveData, and any other
 * failure goes to the base class's handleError.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateRequest
import al.com.bkt.mobile.data.model.recoveryWithID.OldPassValidateResult
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OldPasswordValidationViewModel(
    private val userRepository: PublicUserRepository,
    private val tokenProvider: TokenProvider,
    private val headerProvider: HeaderProvider
) : BaseViewModel() {

    /**
     * The SingleLiveEvent fields stay private and observers get only read-only LiveData views, so
     * only this class can emit.
     */
    private val passValidateEvent = SingleLiveEvent<OldPassValidateResult>()
    val passValidateLiveData: LiveData<OldPassValidateResult> = passValidateEvent

    private val passValidateErrorEvent = SingleLiveEvent<OldPassValidateError>()
    val passValidateErrorLiveData: LiveData<OldPassValidateError> = passValidateErrorEvent

    fun validatePassword(customerNumber: String, pass: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val request = OldPassValidateRequest(customerNumber, pass)
                val headers = headerProvider.publicHeaders()
                // The repository receives a new mutable copy of the public headers, so any change
                // it makes leaves the provider's returned map untouched.
                val response = userRepository.validateOldPassword(request, headers.toMutableMap())
                // The token is stored before the non-null assertion below; a null response body
                // therefore stores a null token and then throws into the catch, which reports it
                // as an error.
                tokenProvider.putAccessToken(response.response?.access_token)
                passValidateEvent.value = response.response!!
            } catch (throwable: Throwable) {
                // A 401 with a body produces the screen's own error event; every other failure
                // goes to the shared error stream.
                if (throwable is HttpException && throwable.code() == 401) {
                    // A 401 with no body, or with a body that Gson cannot parse, emits nothing on
                    // either stream; only a stack trace is printed.
                    throwable
                        .response()
                        ?.errorBody()
                        ?.string()?.let { errorBody ->
                            try {
                                passValidateErrorEvent.value = Gson().fromJson(errorBody, OldPassValidateError::class.java)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs after success and after every failure path, so the progress flag is cleared
                // however the call ends.
                progressLiveData.value = false
            }
        }
    }
}
