/*
 * Drives the exchange details screen. initArguments fixes the exchange type and the two
 * currencies, then starts separate coroutines that load the selling-side (from) accounts, the
 * buying-side (to) accounts and the exchange limit message. Every input change (currency toggle,
 * account choice, amount, balance-check status) ends in updateNextEnabled, and amount or currency
 * changes also restart calculateConversion, whose result both fills the counter-value and gates
 * the next button. On next, validateAmount and calculateRate go through launchRequest, which
 * routes confirmation, approval, success and error replies. reviewItem and
 * preferentialRateInfoItem then capture the current state for the following screen. initArguments
 * must run before anything that reads the lateinit currencies.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.data.model.exchange.ExchangeRateResponse
import al.com.bkt.mobile.data.model.preferentialexchangerate.PreferentialValidateAmountRequest
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.PreferentialExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.details.preferential.PreferentialRateInformationItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Details of a currency exchange between two own accounts: the account selling one currency, the
 * account buying the other, the amount (in either currency) and its counter-value. An amount the
 * bank may give a preferential rate for goes through the preferential-rate request first.
 */
class ExchangeDetailsViewModel(
    private val exchangeRepository: ExchangeRepository,
    private val preferentialExchangeRateRepository: PreferentialExchangeRateRepository,
    private val publicExchangeRepository: PublicExchangeRepository,
    private val publicExchangeRateRepository: PublicExchangeRateRepository,
    private val headerProvider: HeaderProvider,
    private val mapper: AccountMapper,
    private val currencyMapper: CurrencyMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set once by initArguments. Reading any of these three earlier throws
     * UninitializedPropertyAccessException, which is why calculateConversion checks isInitialized
     * first.
     */
    lateinit var exchangeType: ExchangeType
        private set
    lateinit var buyingCurrency: Currency
        private set
    lateinit var sellingCurrency: Currency
        private set

    /** The buying currency first: the amount is typed in it unless the other one is picked. */
    var currenciesList: List<CurrencyModel> = emptyList()
        private set
    /**
     * Always 0, so the first selection is the buying currency.
     */
    val selectedCurrencyIndex = 0

    /**
     * Each assignment, including the one in initArguments and repeats of the same value, refreshes
     * the balance-check data, restarts the conversion and recomputes the next button.
     */
    var selectedCurrency: SelectedCurrency? = null
        set(value) {
            field = value
            updateCheckBalanceData()
            calculateConversion()
            updateNextEnabled()
        }

    /**
     * Free text copied into both reviewItem and preferentialRateInfoItem.
     */
    var description: String = ""

    val nextEnabled = ObservableBoolean(false)
    val conversionAmountVisible = ObservableBoolean(false)
    val showExchangeLimitMessage = ObservableField(false)
    val exchangeLimitMessage = ObservableField<String>()

    /**
     * The raw accounts from the last successful load. updateCheckBalanceData takes branch and
     * number from these, not from the mapped AccountModel lists.
     */
    private var fromAccounts: List<Account> = emptyList()
    private var toAccounts: List<Account> = emptyList()

    /**
     * Kept across reloads while the same accountId is still listed. Otherwise it falls back to the
     * first account, or to null when the list is empty.
     */
    var selectedFromAccount: AccountModel? = null
        private set
    var selectedToAccount: AccountModel? = null
        private set

    private val fromAccountsData = MutableLiveData<List<AccountModel>>()
    val fromAccountsLiveData: LiveData<List<AccountModel>> = fromAccountsData
    private val toAccountsData = MutableLiveData<List<AccountModel>>()
    val toAccountsLiveData: LiveData<List<AccountModel>> = toAccountsData
    private val errorFromAccountsData = MutableLiveData<ErrorViewState>()
    val errorFromAccountsLiveData: LiveData<ErrorViewState> = errorFromAccountsData
    private val errorToAccountsData = MutableLiveData<ErrorViewState>()
    val errorToAccountsLiveData: LiveData<ErrorViewState> = errorToAccountsData

    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceData

    private val conversionData = MutableLiveData<ExchangeConversion>()
    val currentConversionAmount: LiveData<ExchangeConversion> = conversionData

    private val validateAmountEvent = SingleLiveEvent<Boolean>()
    val validateAmountLiveData: LiveData<Boolean> = validateAmountEvent

    private val validateModifyAmountEvent = SingleLiveEvent<Boolean>()
    val validateModifyAmountLiveData: LiveData<Boolean> = validateModifyAmountEvent

    private val rateData = SingleLiveEvent<ExchangeRateResponse>()
    val exchangeRateLiveData: LiveData<ExchangeRateResponse> = rateData

    /**
     * The typed amount in transactionCurrency. It stays 0.0 until onAmountEntered, which keeps
     * next disabled and skips the conversion.
     */
    private var amount: Double = 0.0
    /**
     * Zero is neither Success nor OverdraftUsed, so next stays disabled until a passing status is
     * reported.
     */
    private var checkBalanceStatus: CheckBalanceStatus = CheckBalanceStatus.Zero
    private var conversionJob: Job? = null

    fun initArguments(type: ExchangeType, buying: Currency, selling: Currency) {
        // A recreated view passes the same arguments again; accounts already loaded are kept.
        if (this::exchangeType.isInitialized) return
        exchangeType = type
        buyingCurrency = buying
        sellingCurrency = selling
        // Order matters here. currenciesList must exist before selectedCurrency is set, and that
        // assignment already runs the setter with amount 0.0 and no accounts loaded, so no
        // conversion or balance data is produced yet.
        currenciesList = currencyMapper.listMap(listOf(buying, selling))
        selectedCurrency = SelectedCurrency(currenciesList[selectedCurrencyIndex], selectedCurrencyIndex)
        // The two account loads and the limit check run as separate coroutines, and nothing here
        // orders their completion.
        getFromAccounts()
        getToAccounts()
        checkExchangeLimit()
    }

    /** The currency the typed amount is in. */
    val transactionCurrency: String
        get() = selectedCurrency?.currency?.code ?: buyingCurrency.code

    /** The currency of the counter-value shown under the amount. */
    val amountCurrency: String
        get() = if (transactionCurrency == buyingCurrency.code) sellingCurrency.code else buyingCurrency.code

    fun getFromAccounts() {
        // Loads the accounts in sellingCurrency with the FROM indicator.
        loadAccounts(INDICATOR_FROM, sellingCurrency.code, errorFromAccountsData) { accounts ->
            fromAccounts = accounts
            val models = mapper.listMap(accounts)
            // Example: with id A selected, a reload returning B and C selects B, while an empty
            // reload sets the selection to null.
            if (selectedFromAccount == null || models.none { it.accountId == selectedFromAccount?.accountId }) {
                selectedFromAccount = models.firstOrNull()
            }
            fromAccountsData.value = models
            updateCheckBalanceData()
        }
    }

    fun getToAccounts() {
        // Loads the accounts in buyingCurrency with the TO indicator, using the same keep-or-first
        // selection rule as the from side.
        loadAccounts(INDICATOR_TO, buyingCurrency.code, errorToAccountsData) { accounts ->
            toAccounts = accounts
            val models = mapper.listMap(accounts)
            if (selectedToAccount == null || models.none { it.accountId == selectedToAccount?.accountId }) {
                selectedToAccount = models.firstOrNull()
            }
            toAccountsData.value = models
            updateNextEnabled()
        }
    }

    fun setSelectedFromAccount(accountId: String) {
        // An id that is not in the current list leaves the selection unchanged, but the button is
        // still recomputed.
        fromAccountsData.value?.firstOrNull { it.accountId == accountId }?.let {
            selectedFromAccount = it
            updateCheckBalanceData()
        }
        updateNextEnabled()
    }

    fun setSelectedToAccount(accountId: String) {
        toAccountsData.value?.firstOrNull { it.accountId == accountId }?.let {
            selectedToAccount = it
        }
        updateNextEnabled()
    }

    /**
     * Any value is stored, including 0.0. A non-positive amount hides the counter-value, which
     * also disables next.
     */
    fun onAmountEntered(amount: Double) {
        this.amount = amount
        calculateConversion()
        updateNextEnabled()
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    /**
     * The balance is checked on the selling account for the typed amount in its currency.
     */
    private fun updateCheckBalanceData() {
        // Matches the raw account's number against the selected model's accountId. With no match
        // (accounts not loaded yet, or none selected) nothing is published.
        val account = fromAccounts.firstOrNull { it.number == selectedFromAccount?.accountId } ?: return
        // The check uses the typed currency. Example: selling EUR and buying USD with the amount
        // typed in USD gives a check on the EUR account with currency USD.
        autoCheckBalanceData.value = CheckBalanceData(
            accountBranch = account.branch.orEmpty(),
            accountNumber = account.number.orEmpty(),
            currency = transactionCurrency
        )
    }

    private fun updateNextEnabled() {
        val balanceOk = checkBalanceStatus is CheckBalanceStatus.Success ||
            checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        // All five conditions must hold. A conversion that is pending or has failed leaves
        // conversionAmountVisible false, and that alone disables next.
        nextEnabled.set(
            amount > 0.0 && balanceOk && selectedFromAccount != null && selectedToAccount != null &&
                conversionAmountVisible.get()
        )
    }

    /**
     * The counter-value of the typed amount at the bank's public rates; a new amount cancels the
     * conversion still running for the previous one.
     */
    private fun calculateConversion() {
        conversionJob?.cancel()
        // The screen observes the conversion as non-null: a cleared amount only hides it.
        conversionAmountVisible.set(false)
        // The selectedCurrency setter is public and may run before initArguments, so the lateinit
        // currencies are not read until initialisation.
        if (amount <= 0.0 || !this::exchangeType.isInitialized) return
        // Amount and currency are captured before launching, so the request matches the values
        // that started it even if they change while it runs.
        val typedAmount = amount
        val typedCurrency = transactionCurrency
        conversionJob = coroutineScope.launch {
            try {
                // The direction is always selling to buying. amountCurrency tells the service
                // which side the amount is on, and the code treats convertedAmount in the reply as
                // the other side.
                val response = publicExchangeRepository.exchangeCalculate(
                    fromCurrency = sellingCurrency.code,
                    toCurrency = buyingCurrency.code,
                    amount = typedAmount,
                    amountCurrency = typedCurrency,
                    headers = headerProvider.publicHeaders()
                )
                // A null responseCode fails the 200..399 range check and is treated like an error
                // reply.
                if (response.responseCode?.toInt() in 200..399 && response.response != null) {
                    conversionData.value = response.response
                    conversionAmountVisible.set(true)
                } else {
                    conversionAmountVisible.set(false)
                }
            } catch (throwable: Throwable) {
                // Any failure hides the counter-value, including cancellation by a newer
                // conversion.
                conversionAmountVisible.set(false)
            } finally {
                // Runs on both success and failure, so next reflects the final visibility.
                updateNextEnabled()
            }
        }
    }

    private fun checkExchangeLimit() {
        coroutineScope.launch {
            try {
                // The limit is checked only for the buying currency.
                val response = exchangeRepository.checkExchangeLimit(transactionCurrency = buyingCurrency.code)
                val limit = response.response
                if (response.responseCode?.toInt() in 200..399 && limit != null && limit.hasAmountLimit == true) {
                    exchangeLimitMessage.set(limit.message)
                    // The message shows only when the service reports an amount limit and the text
                    // is non-empty. Error replies and exceptions just hide it.
                    showExchangeLimitMessage.set(!limit.message.isNullOrEmpty())
                } else {
                    showExchangeLimitMessage.set(false)
                }
            } catch (throwable: Throwable) {
                showExchangeLimitMessage.set(false)
            }
        }
    }

    /**
     * Asks whether the amount qualifies for a preferential rate: true leads to the preferential
     * request, false straight to the confirmation at the standard rate.
     */
    fun validateAmount() {
        // Built from the typed amount and currency at the moment of the call, not from the
        // conversion result.
        val request = PreferentialValidateAmountRequest(
            fromCurrency = sellingCurrency.code,
            toCurrency = buyingCurrency.code,
            transactionAmount = amount,
            transactionCurrency = transactionCurrency
        )
        launchRequest({ preferentialExchangeRateRepository.validateAmount(request) }) {
            // A null validated flag counts as false.
            validateAmountEvent.value = it.validated == true
        }
    }

    fun calculateRate() {
        // Asks for the selling/buying pair. rate then picks sellRate or buyRate from this reply.
        launchRequest({ publicExchangeRateRepository.getCurrencyRate(sellingCurrency.code, buyingCurrency.code) }) {
            rateData.value = it
        }
    }

    /**
     * Returns 0.0 until a conversion has succeeded.
     */
    private fun convertedAmount(): Double = conversionData.value?.convertedAmount.orZero()

    /**
     * Example: buying USD and selling EUR with 100 typed in USD gives amountToBuy 100 USD and
     * amountToSell the convertedAmount in EUR. Typing 100 EUR swaps which side uses the
     * conversion.
     */
    val amountToBuy: Amount
        get() = if (transactionCurrency == buyingCurrency.code) Amount(amount, buyingCurrency.code)
        else Amount(convertedAmount(), buyingCurrency.code)

    val amountToSell: Amount
        get() = if (transactionCurrency == sellingCurrency.code) Amount(amount, sellingCurrency.code)
        else Amount(convertedAmount(), sellingCurrency.code)

    /**
     * The !! make this throw while either account is null. updateNextEnabled enables next only
     * when both accounts are set.
     */
    val reviewItem: ExchangeReviewItem
        get() = ExchangeReviewItem(
            exchangeType = exchangeType,
            fromAccount = selectedFromAccount!!,
            toAccount = selectedToAccount!!,
            amountToBuy = amountToBuy,
            amountToSell = amountToSell,
            amountOfTransaction = Amount(amount, transactionCurrency),
            buyingCurrency = buyingCurrency,
            sellingCurrency = sellingCurrency,
            description = description
        )

    /** The rate is quoted as foreign currency in lek, or selling in buying currency for a cross exchange. */
    val firstCurrency: String
        get() = if (sellingCurrency.code == LOCAL_CURRENCY) buyingCurrency.code else sellingCurrency.code

    /**
     * The counterpart of firstCurrency: LOCAL_CURRENCY when it is the selling currency, otherwise
     * the buying currency.
     */
    val secondCurrency: String
        get() = if (sellingCurrency.code == LOCAL_CURRENCY) sellingCurrency.code else buyingCurrency.code

    /**
     * With LOCAL_CURRENCY on the selling side the reply's sellRate is used, otherwise its buyRate.
     * Both read 0.0 until calculateRate has answered.
     */
    val rate: Double
        get() = if (sellingCurrency.code == LOCAL_CURRENCY) rateData.value?.sellRate.orZero()
        else rateData.value?.buyRate.orZero()

    /**
     * exchangeRate is the Double rendered with toString, so it reads "0.0" before a rate arrives.
     */
    val preferentialRateInfoItem: PreferentialRateInformationItem
        get() = PreferentialRateInformationItem(
            selectedFromAccount = selectedFromAccount!!,
            selectedToAccount = selectedToAccount!!,
            sellingCurrency = sellingCurrency,
            buyingCurrency = buyingCurrency,
            transactionAmount = amount,
            transactionCurrency = transactionCurrency,
            exchangeType = exchangeType,
            description = description,
            exchangeRate = rate.toString(),
            amountToBuy = amountToBuy,
            amountToSell = amountToSell
        )

    /**
     * Reads the lateinit fields, so it is only valid after initArguments.
     */
    fun sendExchangeDetailsEvent() {
        analyticsManager.recordEvent(
            Event.ExchangeDetailsEvent(
                exchangeType = exchangeType.key,
                buyingCurrency = buyingCurrency.code,
                sellingCurrency = sellingCurrency.code,
                amountToBuy = amountToBuy.value,
                amountToSell = amountToSell.value,
                transactionAmount = amount,
                transactionCurrency = transactionCurrency
            )
        )
    }

    /**
     * Shared loader for both account lists. It shows progress, fetches by exchange type, indicator
     * and currency, and passes the list to onLoaded when the code is in 200..399.
     */
    private fun loadAccounts(
        indicator: String,
        currency: String,
        errorData: MutableLiveData<ErrorViewState>,
        onLoaded: (List<Account>) -> Unit
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = exchangeRepository.getAccountsForExchange(exchangeType.key, indicator, currency)
                if (response.responseCode?.toInt() in 200..399) {
                    // A payload that is not an AccountResponse throws and is reported by the catch
                    // below. On success, an empty ErrorViewState clears any earlier error for that
                    // side.
                    onLoaded((response.response as AccountResponse).accounts)
                    errorData.value = ErrorViewState()
                } else {
                    errorData.value = ErrorViewState(response)
                }
            } catch (throwable: Throwable) {
                // 401 and 412 go to the shared error stream, flagged as sensitive, instead of this
                // side's error. The finally block still clears progress after the return.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    return@launch
                }
                // Other HTTP errors keep their parsed body. Non-HTTP failures pass a null response
                // together with the throwable.
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                errorData.value = ErrorViewState(baseResponse, throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Generic request path used by validateAmount and calculateRate. onSuccess runs only for a
     * code in 200..399 with a non-null payload.
     */
    private fun <T> launchRequest(call: suspend () -> BaseResponse<T>, onSuccess: (T) -> Unit) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = call()
                // Order matters: a confirmation demand wins over an approval, and an approval wins
                // over success, even when the code is successful.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399 && response.response != null) {
                    onSuccess(response.response!!)
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // An HTTP error body can still carry a confirmation demand, so that is checked
                // before the reply is handled as an error.
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (needsConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else {
                        handleError(baseResponse)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    companion object {
        /**
         * Indicator values passed to getAccountsForExchange for the from and to lists.
         */
        private const val INDICATOR_FROM = "FROM"
        private const val INDICATOR_TO = "TO"
        /**
         * Compared against sellingCurrency to choose the quote direction and which rate field to
         * use.
         */
        private const val LOCAL_CURRENCY = "ALL"
    }
}
