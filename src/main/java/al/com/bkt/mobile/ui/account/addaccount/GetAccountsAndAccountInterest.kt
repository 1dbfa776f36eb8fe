/*
 * Starts loading the accounts and account interest on the view model's scope, with the progress
 * flag around the launch and any exception thrown while launching passed to handleError.
 */
package al.com.bkt.mobile.ui.account.addaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AddAccountViewModel.getAccountsAndAccountInterest(showProgress: Boolean, accountId: String) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        viewModelScope.launch {
            createAccountSupervisorCoroutine(accountId)
        }
    } catch (ex: Throwable) {
        handleError(ex)
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
