/*
 * Runs a suspending block with optional progress toggling and sends any thrown error to the
 * model's handleError. Nothing is reported on success.
 */
package al.com.bkt.mobile.framework

suspend fun handleAsyncUnit(
    showProgress: Boolean,
    model: BaseViewModel,
    block: suspend () -> Unit
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        block()
    } catch (throwable: Throwable) {
        model.handleError(throwable)
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
