package al.com.bkt.mobile.framework

/**
 * Handles an asynchronous task with optional progress display and error handling.
 *
 * @param showProgress Whether to show the progress indicator during the asynchronous operation.
 * @param block The asynchronous operation to perform.
 * @param onError A callback to handle the result. It receives `null` as the response and a [Throwable] if an error occurs, or `null` for both if no error occurs.
 */
internal suspend fun BaseViewModel.handleAsyncAndErrorBlock(
    showProgress: Boolean,
    block: suspend () -> Unit,
    onError: ((responseError: BaseResponse<*>?, uncaughtError: Throwable?) -> Unit)
) {
    // Any throwable from the block, including a cancellation, is routed to onError with a null
    // response instead of propagating.
    try {
        if (showProgress) progressLiveData.value = true
        block()
        onError(null, null)
    } catch (e: Throwable) {
        onError(null, e)
    } finally {
        // Runs on every path, so the indicator is always cleared when it was shown.
        if (showProgress) progressLiveData.value = false
    }
}
