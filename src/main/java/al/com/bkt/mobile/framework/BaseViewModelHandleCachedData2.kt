/*
 * Runs a cache-then-network load for a view model. It reads local data and passes it to onResult.
 * If local data was null, or shouldFetchFromRemote approves, it calls the remote source, saves a
 * successful payload, then re-reads local data and publishes it again. Progress is switched on
 * first and cleared in the finally block, so it is reset on early return and on errors. Error
 * responses and thrown exceptions reach the view model only when showErrors is set.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class BaseViewModelHandleCachedData2<T, R>(
    private val showProgress: Boolean,
    private val viewModel: BaseViewModel,
    private val fetchFromLocal: suspend () -> T,
    private val showErrors: Boolean,
    private val onResult: (T) -> Unit,
    private val shouldFetchFromRemote: (T) -> Boolean,
    private val fetchFromRemote: suspend () -> BaseResponse<R>,
    private val saveRemoteData: suspend (R) -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            if (showProgress) {
                viewModel.progressLiveData.value = true
            }

            // fetchFromLocal is called again below rather than reusing result, so the callback
            // may run twice per pass.
            val result = fetchFromLocal.invoke()

            // A null local result skips both onResult and the shouldFetchFromRemote check, so the
            // remote call always runs in that case.
            if (result != null) {
                onResult.invoke(fetchFromLocal.invoke())

                if (!shouldFetchFromRemote.invoke(result)) {
                    return
                }
            }

            val response: BaseResponse<R> = fetchFromRemote.invoke()

            // The response code is converted with toInt. For example, 304 lands in 200..399 and is
            // handled as success, while 404 or 500 fall to the else branch.
            when (response.responseCode?.toInt()) {
                null -> {
                    if (showErrors) {
                        viewModel.setErrorLiveData(response)
                    }
                }
                in 200..399 -> {
                    // A null payload skips saving, but local data is still reloaded and passed to
                    // onResult.
                    response.response?.let {
                        saveRemoteData.invoke(it)
                    }

                    onResult.invoke(fetchFromLocal.invoke()) //We reload local and we're done
                }
                else -> {
                    if (showErrors) {
                        viewModel.setErrorLiveData(response)
                    }
                }
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is HttpException -> {
                    // The HttpException is converted to a BaseResponse; if that conversion gives
                    // null, nothing is reported even when showErrors is set.
                    throwable.toBaseResponse()?.let {
                        if (showErrors) {
                            viewModel.handleError(it)
                        }
                    }
                }
                else -> {
                    if (showErrors) {
                        viewModel.handleError(throwable)
                    }
                }
            }
        } finally {
            if (showProgress) {
                viewModel.progressLiveData.value = false
            }
        }
    }
}
