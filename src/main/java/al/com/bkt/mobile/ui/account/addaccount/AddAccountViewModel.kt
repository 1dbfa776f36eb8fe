package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.data.model.account.AccountClass
import al.com.bkt.mobile.data.model.account.AccountIconResponse
import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppMenuButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each request reports failures through its own error LiveData, so the screen can tell an icon,
 * interest or account failure apart from the others.
 */
@HiltViewModel
class AddAccountViewModel @Inject constructor(
    private val accountMapper: AccountMapper,
    private val savingAccountInterestRepository: SavingAccountInterestRepository,
    private val accountRepository : AccountRepository
) : BaseViewModel() {

    /**
     * Error states are kept apart from success data, so a failed reload leaves the last good list
     * or rate in place.
     */
    private val errorAccountIconMutable = MutableLiveData<ErrorViewState<AccountIconResponse>>()
    val errorAccountIconLiveData: LiveData<ErrorViewState<AccountIconResponse>>
        get() = errorAccountIconMutable

    private val errorInterestRateMutable = MutableLiveData<ErrorViewState<InterestResponse>>()
    val errorInterestRateLiveData: LiveData<ErrorViewState<InterestResponse>>
        get() = errorInterestRateMutable

    private val errorAccountsMutable = MutableLiveData<ErrorViewState<AccountResponse>>()
    val errorAccountsLiveData: LiveData<ErrorViewState<AccountResponse>>
        get() = errorAccountsMutable

    private val accountIconsMutable = MutableLiveData<List<AppMenuButton>>()
    val accountIconsLiveData: LiveData<List<AppMenuButton>>
        get() = accountIconsMutable

    private val accountsMutable = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>>
        get() = accountsMutable

    private val interestMutable = MutableLiveData<InterestResponse>()
    val interestLiveData: LiveData<InterestResponse>
        get() = interestMutable

    var selectedAccountClass: AccountClass? = null

    /**
     * Every call reloads the list, and the reloaded list again marks index 0 as selected, so any
     * selection the user made is lost.
     */
    fun getAccountIcons() {
        handleAsyncAndErrorIf(
            { accountRepository.getAccountIcons() },
            { response ->
                // The first icon starts out selected
                accountIconsMutable.value = response.mediumIcons.mapIndexed { index, accountIcon ->
                    AppMenuButton(
                        title = accountIcon.name.orEmpty(),
                        description = null,
                        isSelected = index == 0,
                        iconRes = null,
                        iconUrl = accountIcon.url,
                    )
                }
            }
        ) {
            errorAccountIconMutable.value = it
        }
    }

    /**
     * The latest successful response replaces interestLiveData, whichever account class it was
     * requested for.
     */
    fun getAccountInterest(accountClass: String) {
        handleAsyncAndError(
            {
                // The second argument comes from selectedAccountClass, which is read when this
                // call runs; if it is still null, an empty string is sent, so set it before
                // calling.
                savingAccountInterestRepository.getInterest(
                    accountClass, selectedAccountClass?.accountClass.orEmpty(),
                )
            },
            { response ->
                interestMutable.value = response
            }
        ) {
            errorInterestRateMutable.value = it
        }
    }

    /**
     * An empty accounts list still posts a value, so observers see an empty list rather than
     * nothing.
     */
    fun getAccounts() {
        handleAsyncAndError(
            { accountRepository.getAccounts() },
            { response ->
                accountsMutable.value = accountMapper.listMap(response.accounts)
            }
        ) {
            errorAccountsMutable.value = it
        }
    }

}
