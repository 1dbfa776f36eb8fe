/*
 * Loads account interest and the account list in parallel under viewModelScope. Progress stays on
 * until both deferred results have been passed to errorHandlingDeferred, whose callbacks put each
 * load's error into its own ErrorViewState.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

fun AddAccountViewModel.createAccountSupervisorCoroutine(accountCode: String) {
    viewModelScope.launch {
        progressLiveData.value = true
        // supervisorScope keeps a failure in one async job from cancelling the other.
        supervisorScope {
            val deferredInterest = async { fetchAccountInterest(accountCode) }
            val deferredAccounts = async { fetchAccounts() }
            errorHandlingDeferred(deferredInterest) { response, throwable ->
                errorInterestRateMutable.value = ErrorViewState(response, throwable)
            }
            errorHandlingDeferred(deferredAccounts) { response, throwable ->
                errorAccountsMutable.value = ErrorViewState(response, throwable)
            }
            //sync all the tasks, when they are done, set loading false
            progressLiveData.value = false
        }
    }
}
