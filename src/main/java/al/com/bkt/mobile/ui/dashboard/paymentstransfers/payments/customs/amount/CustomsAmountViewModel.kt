/*
 * Drives a customs payment amount screen: it loads the source accounts, tracks the amount,
 * description and chosen account, checks the balance and decides when Next may be pressed.
 * getAccounts fills accountsLiveData and picks the first account if none is chosen yet. Each input
 * setter stores its value and then recomputes the Next state from the shared fields. Picking an
 * account starts a debounced balance check whose result, or failure, also changes inputValid.
 * setCustomInfo must run before checkConditions, because navigation fires only once
 * customInfoLiveData holds a value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.model.CustomInfo
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomsAmountViewModel(
    private val customsRepository: CustomsRepository,
    private val transfersRepository: TransferRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only by getAccounts, as a default, and by selectedAccountChanged; balance checks and the
     * Next state read it.
     */
    var selectedAccount: Account? = null
        private set
    var inputAmount: Double = 0.0
        private set
    val accountsLiveData = MutableLiveData<List<Account>>()
    private val customInfoState = MutableLiveData<CustomInfo>()
    val customInfoLiveData: LiveData<CustomInfo>
        get() = customInfoState
    private val navigateToSummaryEvent = SingleLiveEvent<Unit>()
    private val errorCustomAmountsState = MutableLiveData<ErrorViewState>()
    val errorCustomAmountsLiveData: LiveData<ErrorViewState>
        get() = errorCustomAmountsState
    private val checkBalanceResponseLiveData = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceResponseLiveData
    /**
     * Starts true; the balance check sets it false whenever its error state reports an error, and
     * the view can set it through onInputValidityChanged.
     */
    private var inputValid = true
    /**
     * Holds the pending balance check so that a newer call can cancel it.
     */
    private var checkBalanceJob: Job? = null
    /**
     * Mirrors overdraftUsed from the latest successful balance check and falls back to false.
     */
    val overdraftInfoVisibility = ObservableBoolean(false)
    private val nextButtonActiveState = MutableLiveData<Boolean>()
    private val nextButtonActiveLiveData: LiveData<Boolean> = nextButtonActiveState
    /**
     * The same currency is used for the account query, the balance checks and the formatting of
     * the customs balance.
     */
    val currency: String = stringProvider.localCurrency
    var description: String = ""
        private set

    private val errorCheckBalanceState = MutableLiveData<ErrorViewState>()
    val errorCheckBalance: LiveData<ErrorViewState> = errorCheckBalanceState

    internal fun onInputValidityChanged(isValid: Boolean) {
        inputValid = isValid
        checkNextButtonEnabling()
    }

    private fun checkNextButtonEnabling() {
        // For example, an amount of 150.0 with an account chosen, valid input and a description of
        // "  " gives false, because isNotBlank rejects whitespace.
        val result = inputAmount > 0.0 && selectedAccount != null && inputValid && description.isNotBlank()
        // Sets only on change to avoid redundant observer updates; the value is set synchronously,
        // so each call compares against the latest state.
        if (nextButtonActiveState.value != result) {
            nextButtonActiveState.value = result
        }
    }

    fun checkBalance(amountForPayment: Double, currency: String, accountNumber: String, accountBranch: String) {
        // A newer check cancels the older one, so only the latest amount and account count.
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {

            try {
                // Debounce before querying the balance
                delay(500)

                // Reads the current fields after the delay, not the arguments, so an amount
                // cleared to 0.0 or a missing account during the wait skips the request.
                if (selectedAccount != null && inputAmount > 0.0) {

                    val response = transfersRepository.checkBalance(accountBranch, accountNumber, currency, amountForPayment)
                    // Any code from 200 to 399 counts as success.
                    if (response.responseCode in 200..399) {
                        val balanceResponse = response.response as CheckBalanceResponse
                        // postValue applies later on the main thread, while the direct .value
                        // writes below need the coroutine to run on the main thread already.
                        checkBalanceResponseLiveData.postValue(balanceResponse)
                        overdraftInfoVisibility.set(balanceResponse?.overdraftUsed ?: false)
                        // Marks the input valid first; the fresh ErrorViewState then replaces any
                        // earlier error, and only if it still reports an error is the input marked
                        // invalid again.
                        onInputValidityChanged(true)
                        ErrorViewState().run {
                            errorCheckBalanceState.value = this
                            if (isError()) onInputValidityChanged(false)
                        }
                    } else {
                        ErrorViewState(response).run {
                            errorCheckBalanceState.value = this
                            if (isError()) onInputValidityChanged(false)
                        }
                    }
                }

            } catch (throwable: Throwable) {
                // Rethrown so that a check cancelled by a newer call is not shown as an error.
                if (throwable is CancellationException) throw throwable

                when (throwable) {

                    is HttpException -> {
                        // 401 and 412 go to the shared errorLiveData with the sensitive flag, and
                        // the screen's own balance error stays unchanged.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                        throwable.toBaseResponse()?.let { response ->
                            val (needsConfirmation, type) = checkForConfirmation(response)
                            // When the parsed error body needs confirmation, handleConfirmation
                            // takes over and no local error is set.
                            if (needsConfirmation) {
                                handleConfirmation(response.responseMessage, type)
                                return@launch
                            }
                            ErrorViewState(response, throwable).also {
                                errorCheckBalanceState.value = it
                                if (it.isError()) onInputValidityChanged(false)

                            }
                        }
                            ?: ErrorViewState(throwable = throwable).also {
                                errorCheckBalanceState.value = it
                                if (it.isError()) onInputValidityChanged(false)
                            }
                    }
                    else -> ErrorViewState(throwable = throwable).also {
                        errorCheckBalanceState.value = it
                        if (it.isError()) onInputValidityChanged(false)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until setCustomInfo has stored a value.
     */
    fun checkConditions() {
        if (customInfoLiveData.value != null)
            navigateToSummaryEvent.call()
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = customsRepository.getAccountsForCustomsPayment(ACCOUNT_TYPE_FROM, currency)
                // A non-success code falls through to an error state built from the response.
                if (response!!.responseCode in 200..399) {
                    response!!.response!!.let { accountResponse ->
                        accountResponse
                        accountsLiveData.value = accountResponse.accounts
                        // A selection that already exists is kept when the list reloads; an empty
                        // list leaves it null, which keeps Next disabled.
                        if (selectedAccount == null) selectedAccount = accountResponse.accounts.getOrNull(0)
                        // An empty ErrorViewState clears any earlier loading error.
                        errorCustomAmountsState.value = ErrorViewState()
                    }
                } else {
                    errorCustomAmountsState.value = ErrorViewState(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Same split as in checkBalance: authorization failures go to the shared
                        // error stream, and all other failures go to errorCustomAmountsState.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                        throwable.toBaseResponse()?.let { response ->
                            val (needsConfirmation, type) = checkForConfirmation(response)
                            if (needsConfirmation) {
                                handleConfirmation(response.responseMessage, type)
                                return@launch
                            }
                            errorCustomAmountsState.value = ErrorViewState(response, throwable)
                        }
                            ?: run {
                                errorCustomAmountsState.value = ErrorViewState(throwable = throwable)
                            }
                    }
                    else -> {
                        errorCustomAmountsState.value = ErrorViewState(throwable = throwable)
                    }
                }
            }
        }
    }

    fun getNavigateToSummaryEvent(): SingleLiveEvent<Unit> {
        return navigateToSummaryEvent
    }

    fun isNextButtonActive(): LiveData<Boolean> {
        return nextButtonActiveLiveData
    }

    /**
     * Builds label and value rows for display. For a business customer it gives company id,
     * company name and balance; otherwise it gives personal id and name.
     */
    fun getInformationList(customInfo: CustomInfo): List<Pair<String, String>> {
        val map = mutableListOf<Pair<String, String>>()
        val id = if (CustomerInfoProviderFactory.isBusiness()) {
            stringProvider.getLocalizedTextById(R.string.company_id)
        } else {
            stringProvider.getLocalizedTextById(R.string.personal_id)
        }

        val name = if (CustomerInfoProviderFactory.isBusiness()) {
            stringProvider.getLocalizedTextById(R.string.company_name)
        } else {
            stringProvider.getLocalizedTextById(R.string.name)
        }

        map.add(Pair(first = id, second = customInfo.idPersonalNo))
        // A null name is shown as an empty string.
        map.add(Pair(first = name, second = customInfo.name.orEmpty()))
        if (CustomerInfoProviderFactory.isBusiness()) {
            map.add(Pair(first = stringProvider.getLocalizedTextById(R.string.balance), second = customInfo.balance))
        }
        return map
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
        checkNextButtonEnabling()
    }

    fun onInputAmountChanged(amount: Double) {
        inputAmount = amount
        checkNextButtonEnabling()
    }

    fun selectedAccountChanged(account: AccountModel) {
        // Matches the picked model to a loaded account by comparing the account number with
        // accountId; with no match, the selection stays as it was and no balance check starts.
        accountsLiveData.value?.firstOrNull {
            it.number == account.accountId
        }?.let {
            selectedAccount = it
            // A missing number or branch is passed as an empty string rather than skipping the
            // check.
            checkBalance(inputAmount, currency, it.number ?: "", it.branch ?: "")
        }
        // Runs even when nothing matched, so the Next state still reflects the current fields.
        checkNextButtonEnabling()
    }

    fun sendCustomsDetailsEvent() {
        analyticsManager.recordEvent(Event.CustomsDetailsEvent)
    }

    fun setCustomInfo(viewData: CustomsAmountViewData) {
        // The arguments are partly positional, so ssn, ownerName, ownerAddress and the formatted
        // balance must stay in the order of the CustomInfo constructor, and imageUrl is left
        // empty.
        customInfoState.value = CustomInfo(
            viewData.ssn,
            name = viewData.validateResponse.ownerName, viewData.validateResponse.ownerAddress,
            stringProvider.moneyFormat(viewData.validateResponse.balance, currency), imageUrl = ""
        )
    }

    companion object {
        /**
         * The account direction sent with the account query for this payment.
         */
        private const val ACCOUNT_TYPE_FROM = "FROM"
    }
}
