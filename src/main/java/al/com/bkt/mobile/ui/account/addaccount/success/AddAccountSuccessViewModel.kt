/*
 * Backs a screen with three one-shot results: account details, a flag when fewer than two accounts
 * exist, and the account list otherwise. Repository calls run through handleAsync with progress
 * shown, and each result is posted as a SingleLiveEvent value. Separately, invokeAccountsUpdate
 * publishes a savings-account update event on the event bus.
 */
package al.com.bkt.mobile.ui.account.addaccount.success

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.AccountDetailMapper
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AddAccountSuccessViewModel(
    private val accountRepository: AccountRepository,
    private val eventBus: EventBus,
    private val accountDetailMapper: AccountDetailMapper
) : BaseViewModel() {
    val accountDetailLiveData = SingleLiveEvent<AccountDetailDomain>()
    /**
     * The private mutable events are exposed through typed public properties that refer to the
     * same objects.
     */
    private val hasNotMultipleAccountsLiveData = SingleLiveEvent<Boolean>()
    val hasNotMultipleAccountsEvent: SingleLiveEvent<Boolean> = hasNotMultipleAccountsLiveData

    private val hasMultipleAccountsLiveData = SingleLiveEvent<List<Account>>()
    val hasMultipleAccountsEvent: SingleLiveEvent<List<Account>> = hasMultipleAccountsLiveData

    fun invokeAccountsUpdate(){
        // Runs in viewModelScope, so the publish is tied to this ViewModel's lifetime and the
        // caller does not wait for it.
        viewModelScope.launch {
            eventBus.invokeEvent(AppEvent.SavingsAccountUpdate)
        }
    }

    fun validateIfHasMultipleAccounts(){
        // Only one of the two events fires per result: 0 or 1 accounts emits true, while 2 or more
        // emits the whole list.
        handleAsync(showProgress = true, execute = {
            accountRepository.getAccounts()
        }, result = { response ->
            if (response.accounts.size < 2) {
                hasNotMultipleAccountsLiveData.value = true
            } else {
                hasMultipleAccountsLiveData.value = response.accounts
            }
        })
    }

    fun getDetails(
        number: String,
        branch: String
    ) {
        // The raw detail response is mapped to AccountDetailDomain before it is posted, so
        // observers receive only the mapped form.
        handleAsync(showProgress = true, execute = {
            accountRepository.getAccountDetail(
                number,
                branch
            )
        }, result = { response ->
            accountDetailLiveData.value = accountDetailMapper.map(response)
        })
    }

}
