/*
 * Loads the user's accounts for the transfer details screen and keeps the account the transfer
 * will be paid from. getAccounts runs in the base class coroutine scope and shows progress around
 * the call. On a success code it publishes the response and picks as default the first account
 * whose currency equals the transfer's currency. Failures go to errorAccountsLiveData, to the
 * shared errorLiveData for HTTP 401 and 412, or to the confirmation flow. riaTransferDetailDomain
 * must be assigned before getAccounts runs, and setSelectedAccount later replaces the default by
 * list position.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RiaTransferDetailsViewModel(
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    private val accountsData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> = accountsData
    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = errorAccountsData

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; inside
     * getAccounts that is caught by the generic branch and posted to errorAccountsData.
     */
    lateinit var riaTransferDetailDomain: RiaTransferDetailDomain

    /**
     * Null until a load succeeds; only getAccounts and setSelectedAccount change it.
     */
    var selectedAccount: Account? = null
        private set

    fun getAccounts() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = accountRepository.getAccounts()
                // A null code gives null, which is outside the range, so it goes to the error
                // branch; for example 204 counts as success and 400 as failure.
                if (response.responseCode?.toInt() in 200..399) {
                    val response = response.response!!
                    // first throws NoSuchElementException when no account has the transfer's
                    // currency, as !! does on a missing body. Either way the catch below posts the
                    // error, and accountsData is left unchanged.
                    selectedAccount = response.accounts.first { it.currency ==
                        riaTransferDetailDomain.currency }
                    accountsData.value = response
                    // An empty ErrorViewState clears any earlier account error shown by observers.
                    errorAccountsData.value = ErrorViewState()
                } else {
                    errorAccountsData.value = ErrorViewState(response = response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    when (throwable.code()) {
                        // These codes bypass the screen's own error and go to the shared
                        // errorLiveData, flagged as sensitive.
                        401, 412 -> {
                            errorLiveData.value = BaseError(message = throwable.message(),
                                code = throwable.code(), sensitiveErrorMessage = true)
                        }
                        else -> {
                            throwable.toBaseResponse()?.let {
                                // When the parsed body calls for confirmation, as
                                // checkForConfirmation decides, handleConfirmation takes over and
                                // no screen error is posted.
                                val (needsConfirmation, type) = checkForConfirmation(it)
                                if (needsConfirmation) {
                                    handleConfirmation(it.responseMessage, type)
                                } else {
                                    errorAccountsData.value = ErrorViewState(throwable = throwable,
                                        response = it)
                                }
                            } ?: run {
                                errorAccountsData.value = ErrorViewState(throwable = throwable)
                            }
                        }
                    }
                } else {
                    errorAccountsData.value = ErrorViewState(throwable = throwable)
                }
            } finally {
                // Runs on every path, including caught errors, so progress is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedAccount(selectedAccount: SelectedAccount) {
        // position indexes the last loaded list; with nothing loaded the result is null, and an
        // out-of-range position throws IndexOutOfBoundsException.
        this.selectedAccount = accountsLiveData.value?.accounts?.get(selectedAccount.position)
    }
}
