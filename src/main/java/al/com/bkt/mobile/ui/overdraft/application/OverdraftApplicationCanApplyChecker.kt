/*
 * Decides whether the user may start an overdraft application and publishes the answer as a
 * Boolean. Without the OVERDRAFT_APPLICATION scope the answer is false at once. Otherwise a
 * coroutine asks the repository, and a confirmation in the reply goes to handleConfirmation
 * instead of posting an answer. A success code posts true only when the server allows it and the
 * JWT body exists with an unexpired id. HTTP 401 and 412 become a BaseError, and other HTTP errors
 * are parsed and checked for a confirmation or an error.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationCanApplyResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OverdraftApplicationCanApplyChecker(
    private val repository: OverdraftApplicationRepository,
    private val scopeManager: ScopeManager,
    private val jwtUtil: JWTUtil
) : BaseViewModel() {

    /**
     * Kept private and mutable so that only this checker posts values; observers read it through
     * the read-only canApplyLiveData.
     */
    private val canApplyEvent = SingleLiveEvent<Boolean>()
    val canApplyLiveData: LiveData<Boolean> = canApplyEvent

    fun checkIfCanApply() {
        // This check runs before any coroutine starts, so a user without the scope causes no
        // repository call.
        if (!scopeManager.hasRight(Scope.OVERDRAFT_APPLICATION)) {
            canApplyEvent.postValue(false)
            return
        }

        coroutineScope.launch {
            try {
                val response = repository.canApply()
                // checkForConfirmation returns a pair, destructured into whether a confirmation is
                // present and its type.
                val (hasConfirmation, confirmationType) = checkForConfirmation(response)
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else {
                    val responseCode = response.responseCode?.toInt()
                    // until excludes 400, so codes 200 to 399 count as success: 204 passes, while
                    // 400, 404 or a null code fall to the else branch.
                    if (responseCode != null && responseCode in 200 until 400) {
                        val canApplyResponse = response.response!!
                        val tokenBody = jwtUtil.getTokenBody()
                        // Applying is only allowed with a token whose id has not expired
                        canApplyEvent.postValue(canApplyResponse.canApply && tokenBody != null && !tokenBody.idExpired)
                        if (ErrorViewState(null, null).isError()) {
                            canApplyEvent.postValue(false)
                        }
                    } else if (ErrorViewState(response, null).isError()) {
                        canApplyEvent.postValue(false)
                    }
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // These two statuses skip body parsing and surface directly as a BaseError
                    // built from the HTTP status and message.
                    if (exception.code() == 401 || exception.code() == 412) {
                        errorLiveData.value = BaseError(null, exception.message(), exception.code(), true)
                        return@launch
                    }
                    // When the error body can be parsed, its own code and confirmation are
                    // examined before false is posted; otherwise only the exception is passed to
                    // ErrorViewState.
                    val errorResponse = exception.toBaseResponse()
                    if (errorResponse != null) {
                        val (hasConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        val responseCode = errorResponse.responseCode
                        if (responseCode == 401 || exception.code() == 412) {
                            handleError(errorResponse)
                            return@launch
                        }
                        if (hasConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        if (ErrorViewState(errorResponse, exception).isError()) {
                            canApplyEvent.postValue(false)
                        }
                    } else if (ErrorViewState(null, exception).isError()) {
                        canApplyEvent.postValue(false)
                    }
                } else if (ErrorViewState(null, exception).isError()) {
                    canApplyEvent.postValue(false)
                }
            }
        }
    }
}
