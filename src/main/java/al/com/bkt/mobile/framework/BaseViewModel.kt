/*
 * Runs suspend calls in a coroutine scope and reports their outcome through LiveData: a progress
 * flag, errors, confirmation requests and approval events. Each public async method launches in
 * coroutineScope and hands its lambdas to a helper function, which keeps these methods
 * non-blocking for the caller. Error paths end in errorLiveData, either through setErrorLiveData
 * for a parsed BaseResponse or by building a BaseError from a Throwable. Confirmation and approval
 * are detected only when both a response code and a response type string match the companion
 * constants.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.couldContainSensitiveMessage
import al.com.bkt.mobile.framework.extension.getErrorTitle
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.CoroutineScopeProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import retrofit2.HttpException

abstract class BaseViewModel : ViewModel()
{
    companion object
    {
        // A response needs confirmation only when its type equals this string and its code is one
        // of the two codes below.
        const val CONFIRMATION_REQUIRED_RESPONSE_TYPE = "ConfirmationRequired"
        const val DATE_CONFIRMATION_REQUIRED_RESPONSE_CODE = 1517
        const val GENERIC_CONFIRMATION_REQUIRED_RESPONSE_CODE = 1027
        const val NEEDS_APPROVAL_RESPONSE_CODE = 2713
        const val NEEDS_APPROVAL_RESPONSE_TYPE = "NeedsApproval"
        // Not read inside this class; callers can pass it as the bounce period of the bounce
        // methods.
        const val SEARCH_BOUNCE_PERIOD = 1000L
    }
    /**
     * Written by showProgress and hideProgress. A plain MutableLiveData keeps its last value, so a
     * new observer sees the current state.
     */
    var progressLiveData = MutableLiveData<Boolean>()
    /**
     * Every error path in this class ends by writing a BaseError here.
     */
    var errorLiveData = SingleLiveEvent<BaseError>()
    var confirmationLiveData = MutableLiveData<ConfirmationResult>()
    var approvalLiveData = SingleLiveEvent<BaseResponse<*>>()

    // a scope supplied by CoroutineScopeProvider takes precedence; otherwise the ViewModel's own scope is used
    val coroutineScope: CoroutineScope
        get() = CoroutineScopeProvider.scope ?: viewModelScope

    //region Default Handlers
    fun hasRight(scope: String, userRights: List<String>) = userRights.contains(scope)

    /**
     * Delegates to setErrorLiveData, so only the response message and code reach the UI.
     */
    fun handleError(baseResponse: BaseResponse<*>)
    {
        setErrorLiveData(baseResponse)
    }

    /**
     * The response takes precedence: if both arguments are given, the throwable is ignored. If
     * both are null, nothing is posted.
     */
    fun handleResponseErrorOrThrowable(baseResponse: BaseResponse<*>?, throwable: Throwable?)
    {
        if (baseResponse != null)
            handleError(baseResponse)
        else if (throwable != null)
            handleError(throwable)
    }

    fun hideProgress()
    {
        progressLiveData.value = false
    }

    fun showProgress()
    {
        progressLiveData.value = true
    }

    /**
     * Example: code 1027 with type "ConfirmationRequired" gives (true, GENERIC). Code 1517 with
     * any other type gives (false, NONE). The Boolean is just whether the type differs from NONE.
     */
    fun checkForConfirmation(baseResponse: BaseResponse<*>): Pair<Boolean, ConfirmationType>
    {
        val needsDateConfirmation = baseResponse.responseCode == DATE_CONFIRMATION_REQUIRED_RESPONSE_CODE
                && baseResponse.responseType == CONFIRMATION_REQUIRED_RESPONSE_TYPE
        val needsGenericConfirmation = baseResponse.responseCode == GENERIC_CONFIRMATION_REQUIRED_RESPONSE_CODE
                && baseResponse.responseType == CONFIRMATION_REQUIRED_RESPONSE_TYPE

        // The two codes differ, so at most one flag can be true and the branch order does not
        // change the result.
        val confirmationType = when
        {
            needsDateConfirmation -> ConfirmationType.DATE
            needsGenericConfirmation -> ConfirmationType.GENERIC
            else -> ConfirmationType.NONE
        }

        return Pair(
            confirmationType != ConfirmationType.NONE,
            confirmationType
        )
    }
    //endregion

    //region Error Handlers
    fun handleError(e: Throwable, errorResult: ((baseResponse: BaseResponse<*>) -> Unit)? = null, showBaseError: Boolean = true)
    {
        // There are three outcomes: an HTTP error with a parsable body, an HTTP error without one,
        // and any other throwable.
        if (e is HttpException)
        {
            val baseResponse = e.toBaseResponse()
            if (baseResponse != null)
            {
                // With showBaseError false, nothing is posted, but errorResult still receives the
                // parsed response.
                if (showBaseError)
                    setErrorLiveData(baseResponse)
                errorResult?.invoke(baseResponse)
            }
            else
            {
                // no parsable response body: a 412 is reported without a title and flagged as sensitive
                if (e.code() == 412)
                    errorLiveData.value = BaseError(null, e.message ?: "", 412, true)
                else
                    errorLiveData.value = BaseError(e.getErrorTitle(), e.message ?: "", e.code())
                // Only the HTTP-without-body case is recorded to Crashlytics. Parsed responses and
                // non-HTTP throwables are not recorded.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        else
            errorLiveData.value = BaseError(e.getErrorTitle(), e.message ?: "", sensitiveErrorMessage = e.couldContainSensitiveMessage())
    }

    //useful to handle potentially long-lasting searches
    fun handleWithBounce(
        bouncePeriod: Long,
        condition: () -> Boolean,
        execute: suspend () -> Unit
    )
    {
        // Returns at once. The bounce period, condition and action are passed unchanged to
        // delayedAction.
        coroutineScope.launch {
            delayedAction(bouncePeriod, condition, execute)
        }
    }

    /**
     * Any Throwable from await is turned into a BaseError with no title or code. Only the
     * sensitivity flag is derived from the exception.
     */
    suspend fun errorHandlingDeferred(deferred: Deferred<*>)
    {
        try
        {
            deferred.await()
        }
        catch (e: Throwable)
        {
            errorLiveData.value = BaseError(message = e.message ?: "", sensitiveErrorMessage = e.couldContainSensitiveMessage())
        }
    }

    /**
     * The callback receives (null, null) on success and (null, e) on failure. The response
     * argument is never non-null here.
     */
    suspend fun errorHandlingDeferred(deferred: Deferred<*>, error: (error: BaseResponse<*>?, throwable: Throwable?) -> Unit)
    {
        try
        {
            deferred.await()
            // An exception thrown by this callback is caught below as well, so the callback then
            // runs a second time with that exception.
            error(null, null)
        }
        catch (e: Throwable)
        {
            error(null, e)
        }
    }
    //endregion

    //region Async Callers
    fun <T> handleAsync(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        showProgress: Boolean = true
    )
    {
        // The helper receives the flag and both lambdas but not this ViewModel.
        coroutineScope.launch {
            handleAsyncBody(showProgress, execute, result)
        }
    }

    fun <T> handleAsync(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        onError: (() -> Unit),
        showProgress: Boolean = true
    )
    {
        coroutineScope.launch {
            // Unlike the overload above, this one passes the ViewModel itself and the onError
            // callback to the helper.
            handleAsyncResponse(showProgress, this@BaseViewModel, execute, onError, result)
        }
    }

    fun <T> handleAsync(execute: suspend () -> T, showProgress: Boolean = true)
    {
        coroutineScope.launch {
            // The result of execute is discarded; only completion and failure matter to the
            // helper.
            handleAsyncUnit(showProgress, this@BaseViewModel) { execute() }
        }
    }

    fun <T> handleAsyncWithInterceptorResponseErrorCode(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        showProgress: Boolean = true,
        interceptorResponseErrorCode: Int,
        errorForInterceptorCode: (baseResponse: BaseResponse<*>) -> Unit,
        handleAuthErrorAutomatically: Boolean = true
    )
    {
        coroutineScope.launch {
            // Public names map to the helper's: handleAuthErrorAutomatically becomes
            // handleUnauthorized, and interceptorResponseErrorCode becomes code.
            handleAsyncWithInterceptorResponseErrorCode1(
                showProgress = showProgress,
                model = this@BaseViewModel,
                block = execute,
                handleUnauthorized = handleAuthErrorAutomatically,
                onSuccess = result,
                code = interceptorResponseErrorCode,
                onErrorCode = errorForInterceptorCode
            )
        }
    }

    fun <T> handleAsyncAndError(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        error: (baseResponse: BaseResponse<*>?, throwable: Throwable?) -> Unit,
        showProgress: Boolean = true,
        handleAuthErrorAutomatically: Boolean = true
    )
    {
        coroutineScope.launch {
            handleAsyncAndErrorResponse(showProgress, this@BaseViewModel, execute, handleAuthErrorAutomatically, error, result)
        }
    }

    fun <T> handleAsyncAndError(
        execute: suspend () -> T,
        showProgress: Boolean = true,
        error: (baseResponse: BaseResponse<*>?, throwable: Throwable?) -> Unit
    )
    {
        coroutineScope.launch {
            handleAsyncAndErrorBlock(showProgress, { execute() }, error)
        }
    }

    fun <T> handleAsyncAndErrorWithInterceptorResponseErrorCode(
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        error: (baseResponse: BaseResponse<*>?, throwable: Throwable?) -> Unit,
        showProgress: Boolean = true,
        interceptorResponseErrorCode: Int,
        errorForInterceptorCode: (baseResponse: BaseResponse<*>) -> Unit,
        handleAuthErrorAutomatically: Boolean = true
    )
    {
        coroutineScope.launch {
            // The named arguments (showProgress, block, showAuthError, ...) do not match this
            // method's own parameters. The call therefore resolves to another function of the same
            // name rather than recursing.
            handleAsyncAndErrorWithInterceptorResponseErrorCode(
                showProgress = showProgress,
                block = execute,
                showAuthError = handleAuthErrorAutomatically,
                onError = error,
                onSuccess = result,
                expectedCode = interceptorResponseErrorCode,
                onExpectedCode = errorForInterceptorCode
            )
        }
    }

    fun <T> handleAsyncAndErrorIf(
        condition: () -> Boolean,
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        error: (baseResponse: BaseResponse<*>?, throwable: Throwable?) -> Unit,
        showProgress: Boolean = true,
        handleAuthErrorAutomatically: Boolean = true
    )
    {
        // the request is not started at all when the condition does not hold
        if(!condition()) return

        // The condition was checked once, synchronously, before this launch.
        coroutineScope.launch {
            handleAsyncAndErrorIfBlock(showProgress, execute, handleAuthErrorAutomatically, error, onSuccess = result)
        }
    }

    fun <LOCAL, REMOTE> handleCachedData(
        fetchFromLocal: suspend () -> LOCAL,
        fetchFromRemote: suspend () -> BaseResponse<REMOTE>,
        shouldFetchFromRemote: (localData: LOCAL) -> Boolean = { true },
        saveRemoteData: suspend (remoteData: REMOTE) -> Unit,
        result: (LOCAL) -> Unit,
        showProgress: Boolean = true,
        showErrorMessage: Boolean = true
    )
    {
        coroutineScope.launch {
            // Constructs the helper object and invokes it with the launched scope. By default,
            // shouldFetchFromRemote returns true for any local data, so the remote fetch is always
            // considered.
            BaseViewModelHandleCachedData2(showProgress, this@BaseViewModel, fetchFromLocal, showErrorMessage, result, shouldFetchFromRemote, fetchFromRemote, saveRemoteData)(this)
        }
    }

    /**
     * Its errorResult only receives a BaseResponse. The replacement's error callback takes both a
     * response and a throwable.
     */
    @Deprecated(message = "Use handleAsyncBounceAndError instead.")
    fun <T> handleAsyncBounce(
        bouncePeriod: Long,
        condition: () -> Boolean,
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        errorResult: (baseResponse: BaseResponse<*>) -> Unit,
        showProgress: Boolean = true,
        showBaseError: Boolean = true
    )
    {
        coroutineScope.launch {
            delayedRequest(bouncePeriod, condition, execute, errorResult, showBaseError, showProgress, result)
        }
    }

    fun <T> handleAsyncBounceAndError(
        bouncePeriod: Long,
        condition: () -> Boolean,
        execute: suspend () -> BaseResponse<T>,
        result: (T) -> Unit,
        error: (baseResponse: BaseResponse<*>?, throwable: Throwable?) -> Unit,
        showProgress: Boolean = true,
        handleAuthErrorAutomatically: Boolean = true
    )
    {
        coroutineScope.launch {
            // The third positional argument is a Boolean, which does not match this method's
            // signature. The call resolves to another function of the same name.
            handleAsyncBounceAndError(bouncePeriod, condition, showProgress, execute, handleAuthErrorAutomatically, error, result)
        }
    }
    //endregion

    fun handleConfirmation(message: String?, type: ConfirmationType)
    {
        // Replaces any previous value; the message may be null.
        confirmationLiveData.value = ConfirmationResult(message, type)
    }

    /**
     * Example: code 2713 with type "NeedsApproval" gives true. Either match alone gives false.
     */
    fun checkForApproval(baseResponse: BaseResponse<*>): Boolean = baseResponse.responseCode == NEEDS_APPROVAL_RESPONSE_CODE && baseResponse.responseType == NEEDS_APPROVAL_RESPONSE_TYPE

    /**
     * The extension compiles to a JVM method taking a BaseResponse, the same signature as the
     * member overload. The distinct JVM name avoids the clash.
     */
    @JvmName("checkResponseForConfirmation")
    fun BaseResponse<*>.checkForConfirmation(): Pair<Boolean, ConfirmationType> = checkForConfirmation(this)

    /**
     * Renamed on the JVM for the same signature clash with the member checkForApproval.
     */
    @JvmName("checkResponseForApproval")
    fun BaseResponse<*>.checkForApproval(): Boolean = checkForApproval(this)
    /**
     * The title and sensitivity flag keep their defaults, and a null responseMessage becomes an
     * empty message.
     */
    fun setErrorLiveData(response: BaseResponse<*>) {errorLiveData.value = BaseError(message = response.responseMessage ?: "", code = response.responseCode)}
}
