/*
 * Fetches the customer's accounts from the repository and publishes them to the card application
 * settings screen through LiveData. A success response stores the list, picks the selected account
 * and maps each account into an AccountModel for the account picker. A failure response becomes an
 * ErrorViewState. Thrown errors go down one of three paths: a session error passed to the base
 * view model, a confirmation prompt, or an error state. When progress is true, the shared progress
 * indicator on model is raised at the start and cleared at the end.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import retrofit2.HttpException

internal suspend fun CardApplicationSettingsViewModel.loadAccounts(
    progress: Boolean,
    model: BaseViewModel,
    retryPossible: Boolean,
) {
    try {
        if (progress) {
            model.progressLiveData.value = true
        }
        // The loading flag is raised and any earlier error is cleared before the request, so a
        // stale error is not shown while waiting.
        loadingAccountsData.postValue(true)
        errorAccountsEvent.postValue(ErrorViewState(null, null))
        val response = repository.getAccounts()
        val responseCode = response.responseCode
        // Codes 200 through 399 count as success: 304 passes, while 400 or a null code yields an
        // error state that carries the raw response.
        val state = if (responseCode != null && responseCode.toInt() in 200 until 400) {
            val accounts = response.response!!
            loadingAccountsData.postValue(false)
            setAccountList(accounts)
            // For a salary customer, the selection is the account whose number equals
            // salaryAccountNumber; if none matches, first throws and the catch below turns that
            // into an error state.
            selectedAccount = if (salaryCustomerData.value?.let { it.salaryCustomer } == true) {
                getAccountList()?.first { it.number == salaryCustomerData.value?.salaryAccountNumber }
            } else {
                getAccountList()?.firstOrNull()
            }
            // Every account gets the same drawable icon, and its balance is formatted with this
            // view model's currency.
            val mappedSource = accounts.map { account ->
                AccountModel(
                    accountId = account.number,
                    icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_red_32dp,
                    description = account.description,
                    availableBalance = stringProvider.getAvailableAmount(
                        amount = account.availableBalance,
                        currency = currency
                    ),
                    iconUrl = account.mediumIconUrl
                )
            }
            // An empty list produces a localized "no account" message instead of an empty picker.
            if (mappedSource.isNotEmpty()) {
                errorAccountsEvent.postValue(ErrorViewState(null, null))
                accountPickerData.postValue(mappedSource)
            } else {
                errorAccountsEvent.postValue(
                    ErrorViewState(
                        BaseResponse<Any>(
                            responseMessage = stringProvider.getLocalizedTextById(
                                al.com.bkt.localization.R.string.there_is_no_account
                            )
                        ),
                        null
                    )
                )
            }
            // The success branch returns an empty state, so the isError check below posts only
            // what the failure branch built.
            ErrorViewState(null, null)
        } else {
            ErrorViewState(response, null)
        }
        if (state.isError()) {
            loadingAccountsData.postValue(false)
            errorAccountsEvent.postValue(state)
        }
    } catch (e: Throwable) {
        when {
            // Session errors are handed to the base view model, which may retry the call
            e is HttpException && (e.code() == 401 || e.code() == 412) && retryPossible -> {
                model.errorLiveData.value =
                    BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
            }

            else -> {
                // Only an HttpException body is converted; any other throwable leaves response
                // null and reaches the generic error state together with e.
                val response = (e as? HttpException)?.toBaseResponse()
                val confirmation = response?.let { model.checkForConfirmation(it) }
                when {
                    // When checkForConfirmation reports true first, the server message is shown as
                    // a confirmation using the second value, and no error state is posted.
                    response != null && confirmation != null && confirmation.first -> {
                        model.handleConfirmation(response.responseMessage, confirmation.second)
                    }

                    else -> {
                        val state = ErrorViewState(response, e)
                        if (state.isError()) {
                            loadingAccountsData.postValue(false)
                            errorAccountsEvent.postValue(state)
                        }
                    }
                }
            }
        }
    } finally {
        // Runs on success, failure and exception alike, so the indicator raised at the start is
        // always lowered.
        if (progress) {
            model.progressLiveData.value = false
        }
    }
}
