/*
 * Decides whether the user may apply for a digital loan and publishes the answer as a Boolean
 * event. checkIfCanApply checks the APPLY_FOR_LOAN right locally and then calls the repository
 * inside a coroutine. A success code yields the server's canApply flag. A failure posts false,
 * goes to the shared errorLiveData, or goes to the inherited confirmation handling. Observers read
 * the result through getCanApplyLiveData.
 */
package al.com.bkt.mobile.ui.digitalloan

import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DigitalLoanCanApplyChecker(
    private val repository: LoanRepository,
    private val scopeManager: ScopeManager
) : BaseViewModel() {

    private val canApplyEvent = SingleLiveEvent<Boolean>()
    private val canApplyLiveData: LiveData<Boolean> = canApplyEvent

    fun checkIfCanApply() {
        // Without the right, no request is made. Setting value directly means checkIfCanApply must
        // run on the main thread.
        if (!scopeManager.hasRight(Scope.APPLY_FOR_LOAN)) {
            canApplyEvent.value = false
            return
        }
        coroutineScope.launch {
            try {
                val response = repository.canApply()
                // A null responseCode makes the range test false, so it is handled as a failure;
                // for example, 204 posts canApply and 404 takes the else branch.
                if (response.responseCode?.toInt() in 200..399) {
                    // postValue is used because the coroutine may run off the main thread. A null
                    // response body throws here and ends up in the non-HTTP catch branch.
                    canApplyEvent.postValue(response.response!!.canApply)
                    val baseError = ErrorViewState(null, null)
                    if (baseError.isError()) {
                        canApplyEvent.postValue(false)
                    }
                } else {
                    val baseError = ErrorViewState(response)
                    if (baseError.isError()) {
                        canApplyEvent.postValue(false)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 are reported through errorLiveData, marked sensitive, and
                    // nothing is posted to canApply observers.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        val baseResponse = throwable.toBaseResponse()
                        baseResponse?.let {
                            // A body that asks for confirmation goes to the inherited confirmation
                            // flow, and no result is posted for this check.
                            val (isOtpOrMcToken, type) = checkForConfirmation(it)
                            if (isOtpOrMcToken) {
                                handleConfirmation(it.responseMessage, type)
                            } else {
                                val baseError = ErrorViewState(baseResponse, throwable)
                                if (baseError.isError())
                                    canApplyEvent.postValue(false)
                            }
                        } ?: run {
                            val baseError = ErrorViewState(throwable = throwable)
                            if (baseError.isError())
                                canApplyEvent.postValue(false)
                        }
                    }
                } else {
                    val baseError = ErrorViewState(throwable = throwable)
                    if (baseError.isError())
                        canApplyEvent.postValue(false)
                }
            }
        }
    }

    fun getCanApplyLiveData(): LiveData<Boolean> {
        return canApplyLiveData
    }

}
