/*
 * Runs a suspend request in the view model's coroutine scope and sends its outcome either to
 * callbacks or to LiveData held by BaseViewModel. Both helpers follow the same order: raise the
 * progress flag, await the call, sort the result by response code, and clear the flag in a finally
 * block so it is reset even when the call throws. Failed HTTP calls are sorted three ways.
 * Statuses 401 and 412 go straight to errorLiveData. A body code of 403 emits doAfterAuth on
 * launchLoginForFullAuth. Anything else goes to confirmation handling or error reporting.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.base

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection

abstract class SmartPayBaseViewModel : BaseViewModel() {

    /**
     * Holds the action to run after login; the property below exposes it only as LiveData, so
     * observers cannot emit into it.
     */
    private val launchLoginEvent = SingleLiveEvent<(() -> Unit)?>()

    val launchLoginForFullAuth: LiveData<(() -> Unit)?> = launchLoginEvent

    /**
     * Failures are reported through the error callback, except for 401/412 HTTP exceptions and the
     * 403 login event.
     */
    fun <T> handleAsyncAndErrorWithCheckingAuth(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        error: (BaseResponse<*>?, Throwable?) -> Unit,
        showProgress: Boolean = true,
        doAfterAuth: (() -> Unit)? = null
    ) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val response = execute()

                when {
                    // A null code becomes null, which is not in the range, so it falls to the
                    // error branch; a code of 204, for example, goes to result.
                    response.responseCode?.toInt() in 200..399 -> {
                        // The non-null assertion means a 2xx or 3xx response without a body throws
                        // here, and the catch then reports it through error(null, e).
                        result(response.response!!)
                        // The error callback is also called with two nulls after every successful
                        // result, so callers get both callbacks.
                        error(null, null)
                    }
                    else -> {
                        error(response, null)
                    }
                }
            } catch (e: Throwable) {
                // This checks the HTTP status before the body is parsed, so 401 and 412 never
                // reach the body-based branches below.
                if (e is HttpException && e.code() in listOf(HttpURLConnection.HTTP_UNAUTHORIZED, 412)) {
                    errorLiveData.value = BaseError(null, e.message(), e.code(), sensitiveErrorMessage = true)
                } else when (e) {
                    is HttpException -> {
                        // When toBaseResponse yields null, only the exception itself is passed on.
                        val responseError = e.toBaseResponse()
                        if (responseError != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(responseError)

                            // The code compared here comes from the parsed error body, not from
                            // e.code().
                            when (responseError.responseCode) {
                                // Full authentication required: the UI launches login and then runs doAfterAuth
                                HttpURLConnection.HTTP_FORBIDDEN -> launchLoginEvent.postValue(doAfterAuth)
                                else -> {
                                    if (needsConfirmation) {
                                        handleConfirmation(responseError.responseMessage, confirmationType)
                                    } else {
                                        error(responseError, e)
                                    }
                                }
                            }
                        } else {
                            error(null, e)
                        }
                    }
                    else -> error(null, e)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Unlike the callback variant, this one checks for confirmation on successful responses too.
     * Its errors go to the base class handlers instead of a caller-supplied callback.
     */
    fun <T> handleAsyncWithCheckingAuth(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        showProgress: Boolean = true,
        doAfterAuth: (() -> Unit)? = null
    ) {
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val response = execute()
                // The confirmation check comes before the status check, so a response that needs
                // confirmation is handled that way even when its code is 2xx.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                when {
                    needsConfirmation -> {
                        handleConfirmation(response.responseMessage, confirmationType)
                    }
                    response.responseCode?.toInt() in 200..399 -> {
                        result(response.response!!)
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException && e.code() in listOf(HttpURLConnection.HTTP_UNAUTHORIZED, 412)) {
                    errorLiveData.value = BaseError(null, e.message(), e.code(), sensitiveErrorMessage = true)
                } else when (e) {
                    is HttpException -> {
                        // Same parsing path as the callback variant, but a null parse result sends
                        // the raw exception to handleError.
                        val responseError = e.toBaseResponse()
                        if (responseError != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(responseError)
                            when (responseError.responseCode) {
                                // Full authentication required: the UI launches login and then runs doAfterAuth
                                HttpURLConnection.HTTP_FORBIDDEN -> launchLoginEvent.postValue(doAfterAuth)
                                HttpURLConnection.HTTP_UNAUTHORIZED -> handleError(responseError)
                                else -> {
                                    if (needsConfirmation) {
                                        handleConfirmation(responseError.responseMessage, confirmationType)
                                    } else {
                                        handleError(responseError)
                                    }
                                }
                            }
                        } else {
                            handleError(e)
                        }
                    }
                    else -> handleError(e)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

}
