/*
 * Backs the screens that open a new current, savings or robo account, holding the form state and
 * publishing remote data through LiveData for the views to observe. Text inputs and switches call
 * the input methods, each of which reruns `validate` to toggle the information step's Next button.
 * In a savings flow, choosing a funding account publishes `CheckBalanceData`; the resulting
 * balance status, together with a chosen interest rate, enables `addAccountNextEnabled`. The
 * class-dependent requests (interest and contract document) read `selectedAccountClass`, so
 * `setAccountClass` has to run before them to send a non-empty class. One-shot results such as
 * account creation, the terms document and the minimum-amount check go through `SingleLiveEvent`,
 * and analytics events are built from `AccountSummary` snapshots.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.account.common.CreateAccountCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.account.AccountClass
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountInformationToCreateAccountRequestMapper
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.CurrencyMapper
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel
import al.com.bkt.mobile.uicomponents.currencypicker.SelectedCurrency
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class AddAccountViewModel(
    internal val accountRepository: AccountRepository,
    internal val createAccountCurrenciesUseCase: CreateAccountCurrenciesUseCase,
    private val interestRepository: SavingAccountInterestRepository,
    internal val stringProvider: StringProvider,
    internal val createAccountMapper: AccountInformationToCreateAccountRequestMapper,
    private val accountMapper: AccountMapper,
    internal val currencyMapper: CurrencyMapper,
    internal val documentRepository: DocumentRepository,
    internal val localInfoProvider: LocalInfoProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    companion object {
        const val CURRENT_ACCOUNT_TRANSACTION_TYPE = "CurrentAccount"
        const val SAVINGS_ACCOUNT_TRANSACTION_TYPE = "SavingAccount"
        const val INTEREST_ZERO = "0"
    }

    /**
     * Written by `setSelectedCurrency` and by the robo branch of `getCreateAccountCurrencies`;
     * `validate` treats null as incomplete input.
     */
    var selectedAccountCurrency: Currency? = null
    var selectedIconId: String? = null
        private set
    /**
     * Stays null until `setAccountClass` runs; until then the interest requests send an empty
     * class and `getContractDocumentType` builds a document type from an empty file name.
     */
    private var selectedAccountClass: AccountClass? = null
    var selectedAccountClassIndex = 0
        private set
    lateinit var accountInformation: AccountInformation
    private var checkBalanceStatus: CheckBalanceStatus? = null
    var selectedAccountIndex = 0
        private set
    var request: Any? = null
        internal set

    // Number of columns used to lay out the account icons
    private val columnCount = 2


    private val checkBalanceMutable = MutableLiveData<CheckBalanceResponse?>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse?> = checkBalanceMutable

    internal val createAccountEvent = SingleLiveEvent<CreateAccountResponse>()
    val createAccountLiveData: LiveData<CreateAccountResponse> = createAccountEvent

    internal val currenciesMutable = MutableLiveData<List<CurrencyModel>>()
    val currenciesLiveData: LiveData<List<CurrencyModel>> = currenciesMutable

    internal val errorCurrenciesMutable = MutableLiveData<ErrorViewState?>()
    val errorCurrenciesLiveData: LiveData<ErrorViewState?> = errorCurrenciesMutable

    private val accountIconsMutable = MutableLiveData<List<AppMenuButton>?>()
    val accountIconsLiveData: LiveData<List<AppMenuButton>?> = accountIconsMutable

    private val interestMutable = MutableLiveData<InterestResponse>()
    val interestLiveData: LiveData<InterestResponse> = interestMutable

    private val accountsMutable = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsMutable

    internal val accountClassesNames = SingleLiveEvent<List<String>>()
    val accountClassesNamesLiveData: LiveData<List<String>> = accountClassesNames

    internal var accountClasses = listOf<AccountClass>()

    internal val errorAccountsMutable = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = errorAccountsMutable

    internal val errorInterestRateMutable = MutableLiveData<ErrorViewState>()
    val errorInterestRateLiveData: LiveData<ErrorViewState> = errorInterestRateMutable

    private val errorAccountIconMutable = MutableLiveData<ErrorViewState?>()
    val errorAccountIconLiveData: LiveData<ErrorViewState?> = errorAccountIconMutable

    internal val validateMinimumAmountEvent = SingleLiveEvent<Unit>()
    val validateMinimumAmountAction: LiveData<Unit> = validateMinimumAmountEvent

    var isInformationNextButtonEnabled = ObservableField(false)
    /**
     * Mutated field by field by the input handlers; it starts with an amount of 0.0 and every
     * other field null, so the interest-rate check fails until a rate is stored.
     */
    private var savingsAccountData = SavingsAccount(null, null, null, null, 0.0, null, null, null)
    var type = ObservableField(AddAccountType.CURRENT)
    /**
     * Evaluated at construction, so the default is always the first entry, the monthly item with
     * code "M".
     */
    var selectedStatementFrequency = getStatementFrequencyList().first()
    var selectedStatementPeriodStart = "1"
    /**
     * Read once when the view model is created and not refreshed later.
     */
    val isRetail: Boolean = CustomerInfoProviderFactory.isRetail()

    var savingsAccount: SavingsAccount
        get() = savingsAccountData
        set(savingsAccount) {
            this.savingsAccountData = savingsAccount
        }

    /**
     * Throws IndexOutOfBoundsException when `index` is outside `accountClasses`, so that list must
     * be filled before the views call this.
     */
    fun setAccountClass(index: Int) {
        selectedAccountClass = accountClasses[index]
        selectedAccountClassIndex = index
    }

    internal val termsAndConditionsEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsLiveData: LiveData<DocumentViewerData> = termsAndConditionsEvent

    private val autoCheckBalanceMutable = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceMutable

    val addAccountNextEnabled = ObservableBoolean(false)

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextButtonState()
    }

    private fun updateNextButtonState() {
        // Only Success, OverdraftUsed and Zero count as a usable balance; any other status, or
        // none reported yet, keeps Next disabled.
        val isCheckBalanceStatusValid = checkBalanceStatus is CheckBalanceStatus.Success ||
                checkBalanceStatus is CheckBalanceStatus.OverdraftUsed ||
                checkBalanceStatus is CheckBalanceStatus.Zero

        // The rate is read at the moment the balance status changes, because this private method
        // is called only from `onCheckBalanceStatusChanged`; storing a rate later does not by
        // itself update the button.
        val isInterestRateSelected = !savingsAccountData.interestRate.isNullOrEmpty()

        addAccountNextEnabled.set(isCheckBalanceStatusValid && isInterestRateSelected)
    }


    //region OnSaving Account Input
    fun onAccountSelected(accountNumber: String) {
        // Matching is by account id against the currently loaded list; if accounts have not loaded
        // yet the selection becomes null.
        savingsAccountData.selectedAccount = accountsLiveData.value?.firstOrNull { account ->
            account?.accountId == accountNumber
        }
        // `indexOf` gives -1 when the account is not in the list; `orZero` only replaces a null
        // result from an unloaded list, giving 0.
        selectedAccountIndex =
            accountsLiveData.value?.indexOf(savingsAccountData.selectedAccount).orZero()

        // Publishes whatever currency is stored at this point, so choosing the currency before the
        // account gives the balance check a non-empty currency code.
        setAutoCheckBalanceData()
    }

    fun getTransactionType(accountType: AddAccountType): String {
        // Only SAVINGS maps to the savings transaction type; CURRENT and ROBO both map to the
        // current-account type.
        return when (accountType) {
            AddAccountType.SAVINGS -> SAVINGS_ACCOUNT_TRANSACTION_TYPE
            else -> CURRENT_ACCOUNT_TRANSACTION_TYPE
        }
    }

    fun setSavingAccount(account: SavingsAccount) {
        this.savingsAccountData = account
    }

    private fun setAutoCheckBalanceData() {
        // Missing account or currency fields become empty strings, not null, in the published
        // data.
        val checkBalanceData = CheckBalanceData(
            accountBranch = savingsAccountData.selectedAccount?.branch ?: "",
            accountNumber = savingsAccountData.selectedAccount?.accountId ?: "",
            currency = savingsAccountData.selectedCurrency?.code ?: ""
        )

        autoCheckBalanceMutable.value = checkBalanceData
    }
    //endregion


    //region Create account inputs
    private var accountName = ""
    private var email = ""
    private var sendStatementEnabled = true
    val llStatementFieldsContainerVisible = ObservableBoolean(true)

    fun onSendStatementSwitchChanged(checked: Boolean) {
        sendStatementEnabled = checked
        llStatementFieldsContainerVisible.set(checked)
        validate()
    }

    fun validate() {
        // With statements switched on the email must also pass `mailValidation`; with them off an
        // unvalidated email still allows Next, as long as a currency is set and the name is
        // non-empty.
        val validData = when (sendStatementEnabled) {
            true -> selectedAccountCurrency != null && email.mailValidation() && accountName.isNotEmpty()
            false -> selectedAccountCurrency != null && accountName.isNotEmpty()
        }

        isInformationNextButtonEnabled.set(validData)
    }

    fun setSelectedCurrency(selectedCurrency: SelectedCurrency) {
        // `unMap` runs twice, storing one mapped value for the savings data and another for the
        // information step.
        savingsAccountData.selectedCurrency =
            currencyMapper.unMap(selectedCurrency.currency)
        selectedAccountCurrency = currencyMapper.unMap(selectedCurrency.currency)
        validate()
    }

    fun onAmountChanged(value: Double) {
        savingsAccountData.amount = value
    }

    fun setAccountClassAndValidate() {
        // Uses the index saved by `onAccountSelected`, so this expects accounts to be loaded and
        // an account chosen, otherwise `get` throws for an out-of-range index.
        savingsAccountData.selectedAccount = accountsLiveData.value?.get(selectedAccountIndex)
        savingsAccountData.accountClass = selectedAccountClass?.accountClass

        // Runs after both fields are stored, so the launched check sees the current account and
        // class.
        launchMinimumAmountValidation()
    }
    //endregion


    //region Account Classes
    fun getAccountClasses(currency: String) {
        // The view model itself is passed twice to the handler, which is run inside
        // `coroutineScope`.
        coroutineScope.launch { GetAccountClassesHandler(false, this@AddAccountViewModel, this@AddAccountViewModel, currency).run() }
    }
    //endregion


    //region Add Account Event
    fun onEmailChanged(input: String) {
        this.email = input
        validate()
    }

    fun onAccountNameChanged(input: String) {
        this.accountName = input
        validate()
    }
    //endregion


    fun getIconUrl(id: String?): String? {
        // Returns null when icons are not loaded or no icon has that id.
        return accountIconsLiveData.value?.firstOrNull { it.id == id }?.url
    }

    //region Analytics Event
    internal fun getContractDocumentType(addAccountType: AddAccountType): DocumentType {
        // Current accounts use a fixed contract; every other type takes the selected class's
        // contract file name.
        return if (addAccountType == AddAccountType.CURRENT) DocumentType.CURRENT_ACCOUNT else {
            DocumentType(selectedAccountClass?.contractFileName.orEmpty())
        }
    }

    fun sendNewAccountInformationEvent(type: AddAccountType) {
        if (type == AddAccountType.CURRENT)
            analyticsManager.recordEvent(Event.NewCurrentAccountInformationEvent)
        else
            analyticsManager.recordEvent(Event.NewSavingsAccountInformationEvent)
    }

    /**
     * Confirmation events send the localized frequency label, while the result events below send
     * its code, for example "Monthly" against "M".
     */
    fun sendAccountConfirmationEvent(accountSummary: AccountSummary) {
        if (accountSummary.type == AddAccountType.SAVINGS) {
            analyticsManager.recordEvent(
                Event.NewSavingsAccountConfirmationEvent(
                    fromCurrency = accountSummary.accountInformation.currency,
                    statementOption = accountSummary.accountInformation.statementOption,
                    statementFrequency = accountSummary.accountInformation.statementFrequency?.label.orEmpty(),
                    statementPeriodStart = accountSummary.accountInformation.statementPeriodStart.orEmpty(),
                    fromAccountType = accountSummary.savingAccounts?.selectedAccount?.type
                        ?.accountTypeForEvents.orEmpty(),
                    withdrawalAmount = savingsAccountData.amount.orZero(),
                    withdrawalCurrency = accountSummary.savingAccounts?.selectedCurrency?.code.orEmpty(),
                    interestRate = accountSummary.savingAccounts?.interestRate.orEmpty()
                )
            )
        } else {
            analyticsManager.recordEvent(
                Event.NewCurrentAccountConfirmationEvent(
                    fromCurrency = accountSummary.accountInformation.currency,
                    statementOption = accountSummary.accountInformation.statementOption,
                    statementFrequency = accountSummary.accountInformation.statementFrequency?.label.orEmpty(),
                    statementPeriodStart = accountSummary.accountInformation.statementPeriodStart.orEmpty()
                )
            )
        }
    }

    /**
     * The parameter named `accountType` holds a whole summary; the event's account type comes from
     * the enum constant name of `type`, and the fail fields stay null for a successful result.
     */
    internal fun recordNewCurrentAccountResult(
        accountType: AccountSummary,
        failCode: Int? = null,
        failReason: String? = null
    ) {
        analyticsManager.recordEvent(
            Event.NewCurrentAccountResultEvent(
                accountType = accountType.type.name.accountTypeForEvents,
                currency = accountType.accountInformation.currency,
                statementOption = accountType.accountInformation.statementOption,
                statementFrequency = accountType.accountInformation.statementFrequency?.code.orEmpty(),
                statementPeriodStart = accountType.accountInformation.statementPeriodStart.orEmpty(),
                failCode = failCode,
                failReason = failReason
            )
        )
    }

    fun sendNewAccountDetailsEvent() {
        analyticsManager.recordEvent(Event.NewSavingAccountDetailsEvent)
    }

    internal fun recordNewSavingsAccountResult(
        accountType: AccountSummary,
        failCode: Int? = null,
        failReason: String? = null
    ) {
        analyticsManager.recordEvent(
            Event.NewSavingsAccountResultEvent(
                currency = accountType.savingAccounts?.selectedCurrency?.code.orEmpty(),
                statementOption = accountType.accountInformation.statementOption,
                statementFrequency = accountType.accountInformation.statementFrequency?.code.orEmpty(),
                statementPeriodStart = accountType.accountInformation.statementPeriodStart.orEmpty(),
                fromAccountBranch = accountType.savingAccounts?.selectedAccount?.branch.orEmpty(),
                amount = accountType.savingAccounts?.amount.orZero(),
                accountClass = accountType.savingAccounts?.accountClass.orEmpty(),
                failCode = failCode,
                failReason = failReason
            )
        )
    }

    //endregion


    private fun launchMinimumAmountValidation() {
        // Passes the view model to the suspend check; the outcome reaches the view through
        // `validateMinimumAmountEvent`.
        coroutineScope.launch { validateMinimumAmountAsync(true, this@AddAccountViewModel) }
    }

    fun getFrequencyPeriodItems(frequencyItemCode: String): List<StatementFrequencyItem> {
        // Monthly statements can start on day 1 to 31; any other frequency code offers 1 to 12, so
        // "Q" yields the items "1" through "12".
        val maxItemCount = if (frequencyItemCode == "M") 31 else 12
        return (1..maxItemCount).map {
            StatementFrequencyItem(label = "$it", code = "$it")
        }
    }

    fun getIndexOfSelectedCurrency(): Int {
        // Falls back to 0 only when the currency list is null; with a loaded list and no matching
        // code `indexOfFirst` returns -1.
        return currenciesLiveData.value?.indexOfFirst { it.code == selectedAccountCurrency?.code }
            ?: 0
    }

    fun getStatementFrequencyList(): List<StatementFrequencyItem> {
        return listOf(
            StatementFrequencyItem(
                label = stringProvider.getLocalizedTextById(R.string.monthly),
                code = "M"
            ),
            StatementFrequencyItem(
                label = stringProvider.getLocalizedTextById(R.string.quarterly),
                code = "Q"
            ),
            StatementFrequencyItem(
                label = stringProvider.getLocalizedTextById(R.string.semi_annual),
                code = "S"
            ),
            StatementFrequencyItem(
                label = stringProvider.getLocalizedTextById(R.string.annual),
                code = "A"
            ),
        )
    }

    fun changeSelectedAccountIcon(id: String?) {
        this.selectedIconId = id
    }

    fun getAccountIconColumnCount(): Int {
        // The result is the icon count modulo two plus the icon count divided by two, so 5 icons
        // give 1 + 2 = 3 and 4 icons give 0 + 2 = 2.
        return (accountIconsLiveData.value?.size.orZero() % columnCount) + (accountIconsLiveData.value?.size.orZero() / columnCount)
    }

    //region DataWrapperRequests
    fun getAccountIcons() {
        // The condition is true when icons are null or empty, so once a non-empty list is loaded
        // this call has no reason to fetch again.
        handleAsyncAndErrorIf(
            condition = { accountIconsLiveData.value == null || accountIconsLiveData.value?.isEmpty() == true },
            showProgress = false,
            execute = { accountRepository.getAccountIcons() },
            result = { response ->
                // The first icon starts out selected
                accountIconsMutable.value = response.mediumIcons.mapIndexed { index, accountIcon ->
                    AppMenuButton(
                        id = accountIcon.name.orEmpty(),
                        drawable = null,
                        selected = index == 0,
                        url = accountIcon.url,
                    )
                }
            },
            error = { response, throwable -> errorAccountIconMutable.value = ErrorViewState(response, throwable) }
        )
    }

    fun getCreateAccountCurrencies(accountType: String) {
        // Robo accounts skip the network request and get the local currency straight away,
        // published synchronously.
        if (isRoboAccount()) {
            currenciesMutable.value = listOf(
                CurrencyModel(
                    code = localInfoProvider.localCurrency,
                    name = localInfoProvider.localCurrency,
                    imagePath = ""
                ),
                CurrencyModel(
                    code = localInfoProvider.localCurrency,
                    name = localInfoProvider.localCurrency,
                    imagePath = ""
                )
            )
            // Keeps a currency that was already chosen and only defaults to the local currency
            // when none is set.
            selectedAccountCurrency = selectedAccountCurrency ?: Currency(
                code = localInfoProvider.localCurrency,
                name = localInfoProvider.localCurrency,
                imagePath = ""
            )
        } else coroutineScope.launch { getCreateAccountCurrencies(false, true, accountType) }
    }

    fun getAccounts() {
        handleAsyncAndError(
            showProgress = false,
            execute = { accountRepository.getAccounts() },
            result = { accountsMutable.value = accountMapper.listMap(it.accounts) },
            error = { response, throwable -> errorAccountsMutable.value = ErrorViewState(response, throwable) }
        )
    }

    fun getAccountInterest(currency: String) {
        // The account class is read when the request runs, so calling this before
        // `setAccountClass` sends an empty class.
        handleAsyncAndError(
            showProgress = false,
            execute = {
                interestRepository.getInterest(
                    currency = currency,
                    accountClass = selectedAccountClass?.accountClass.orEmpty()
                )
            },
            result = { interestMutable.value = it },
            error = { response, throwable -> errorInterestRateMutable.value = ErrorViewState(response, throwable) }
        )
    }

    fun getAccountsAndAccountInterest(currency: String) {
        // Accounts are fetched before interest, one after the other in the same block; neither
        // suspend fetch writes to the error LiveData, so a null response just leaves the earlier
        // value in place.
        handleAsync(execute = {
            fetchAccounts()
            fetchAccountInterest(currency)
        })
    }

    fun createSavingsAccount(accountSummary: AccountSummary) {
        // Launched in `coroutineScope`; the result is expected on `createAccountEvent`, the single
        // event the view observes.
        coroutineScope.launch { CreateSavingsAccountHandler(true, this@AddAccountViewModel, true, accountSummary, this@AddAccountViewModel, accountSummary, accountSummary).run() }
    }

    fun createAccount(accountSummary: AccountSummary) {
        coroutineScope.launch { createAccountHandler(true, this@AddAccountViewModel, true, accountSummary, accountSummary, accountSummary) }
    }

    fun getTermsAndConditions(userType: AddAccountType) {
        // Calls the suspend overload of the same name; the document is delivered through
        // `termsAndConditionsEvent`.
        coroutineScope.launch { getTermsAndConditions(true, userType) }
    }
    //endregion

    internal suspend fun fetchAccountInterest(selectedCurrency: String) {
        val response =
            interestRepository.getInterest(
                currency = selectedCurrency,
                accountClass = selectedAccountClass?.accountClass.orEmpty()
            )

        // A null response is skipped without publishing an error, unlike `getAccountInterest`.
        response.response?.let { interestMutable.value = it }
    }

    internal suspend fun fetchAccounts() {
        val accounts = accountRepository.getAccounts()

        accounts.response?.let {
            accountsMutable.value = accountMapper.listMap(it.accounts)
        }
    }

    fun isRoboAccount(): Boolean {
        // Reads the observable type at call time, so changing `type` later changes which currency
        // path `getCreateAccountCurrencies` takes.
        return type.get() == AddAccountType.ROBO
    }

    /**
     * Written as an exhaustive `when` with no else branch, so every `AddAccountType` constant
     * needs a branch here or the expression will not compile.
     */
    fun getTermsScope(addAccountType: AddAccountType) = when (addAccountType) {
        AddAccountType.CURRENT -> Scope.TERMS_CURRENT
        AddAccountType.SAVINGS -> Scope.TERMS_SAVING
        AddAccountType.ROBO -> Scope.CTR_ACCOUNT
    }
}
