package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Runs a local-first load: show the stored value, refresh only when needed, then reload local
 * after a good response.
 */
internal class BaseViewModelHandleCachedData2<T, R>(
    private val showProgress: Boolean,
    private val savedViewModel: BaseViewModel,
    private val onSuccessCallback: suspend () -> T,
    private val showErrors: Boolean,
    private val onStartCallback: (T) -> Unit,
    private val isCacheValid: (T) -> Boolean,
    private val loadCachedCallback: suspend () -> BaseResponse<R>,
    private val onResponseBodyCallback: suspend (R) -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            if (showProgress) {
                savedViewModel.progressLiveData.value = true
            }

            // onSuccessCallback is called again below rather than reusing result, so the callback
            // may run twice per pass.
            val result = onSuccessCallback.invoke()

            if (result != null) {
                onStartCallback.invoke(onSuccessCallback.invoke())

                // A valid cached value ends the load here, and the finally block still clears
                // progress.
                if (!isCacheValid.invoke(result)) {
                    return
                }
            }

            val response: BaseResponse<R> = loadCachedCallback.invoke()

            // A missing code is reported like a failure; any code from 200 to 399 counts as
            // success.
            when (response.responseCode?.toInt()) {
                null -> {
                    if (showErrors) {
                        savedViewModel.setErrorLiveData(response)
                    }
                }
                in 200..399 -> {
                    response.response?.let {
                        onResponseBodyCallback.invoke(it)
                    }

                    onStartCallback.invoke(onSuccessCallback.invoke()) //We reload local and we're done
                }
                else -> {
                    if (showErrors) {
                        savedViewModel.setErrorLiveData(response)
                    }
                }
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is HttpException -> {
                    // An HttpException whose body yields no BaseResponse is dropped silently.
                    throwable.toBaseResponse()?.let {
                        if (showErrors) {
                            savedViewModel.handleError(it)
                        }
                    }
                }
                else -> {
                    if (showErrors) {
                        savedViewModel.handleError(throwable)
                    }
                }
            }
        } finally {
            if (showProgress) {
                savedViewModel.progressLiveData.value = false
            }
        }
    }
}
