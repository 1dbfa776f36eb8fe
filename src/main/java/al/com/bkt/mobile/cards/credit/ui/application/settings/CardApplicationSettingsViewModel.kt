/*
 * Holds the state for one step of a credit card application: source account, card limit, statement
 * option, payment mode, payment limit, online limit, salary-customer data, customer information
 * and interest rates. Each section has internal MutableLiveData fields, exposed read-only as
 * LiveData, plus its own loading and error streams. The get methods start fetches by launching a
 * coroutine on coroutineScope and passing this view model to a load function. The on methods
 * record user choices and rerun checkNextButtonEnabling, and getUpdatedDomainData writes the
 * choices into a copy of domainData.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import kotlinx.coroutines.launch
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardAccount
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationSalaryCustomer
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardCustomerInformation
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardPaymentLimit
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardStatementOption
import al.com.bkt.mobile.cards.credit.data.model.application.IncomeModel
import al.com.bkt.mobile.cards.credit.data.model.application.InterestRatesData
import al.com.bkt.mobile.cards.credit.data.model.application.SalaryCustomerModel
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardAccount
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardLimit
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardPaymentLimit
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardPaymentMode
import al.com.bkt.mobile.cards.credit.data.model.application.SelectedCardStatement
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CardApplicationSettingsViewModel(
    internal val repository: CreditCardApplicationRepository,
    internal val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val paymentModeOptions = listOf(
        Option("A", stringProvider.paymentModeAutomatic),
        Option("M", stringProvider.paymentModeManual)
    )

    //Data
    val currency = stringProvider.localCurrency
    /**
     * lateinit, so reading domainData, including in getUpdatedDomainData, before it has been
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDomainData: CreditCardApplicationDomainData
    var domainData: CreditCardApplicationDomainData
        get() = currentDomainData
        set(data) {
            currentDomainData = data
            sendApplyForCardEvent()
        }

    //Next button
    private val nextButtonEnabledData = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> get() = nextButtonEnabledData

    //Salary Customer
    internal val salaryCustomerData = MutableLiveData<CreditCardApplicationSalaryCustomer>()
    val salaryCustomer: LiveData<CreditCardApplicationSalaryCustomer> get() = salaryCustomerData

    //Source account selection
    internal val accountPickerData = MutableLiveData<List<AccountModel>>()
    val accountListForPicker: LiveData<List<AccountModel>> get() = accountPickerData

    /**
     * Must be in the same order as accountPickerData, because onAccountSelected looks accounts up
     * by the picker's position.
     */
    private var accounts: List<CreditCardAccount>? = null

    fun getAccountList(): List<CreditCardAccount>? = accounts

    fun setAccountList(list: List<CreditCardAccount>) {
        accounts = list
    }

    /**
     * Stays null until an account is picked; the next-button check accepts null only for a salary
     * customer.
     */
    var selectedAccount: CreditCardAccount? = null

    //Card limit setting
    var enteredCardLimit = 0.00
        /**
         * Changed only through onCardLimitEntered; the starting 0.0 fails the range check unless
         * the loaded minimum is zero or below.
         */
        private set
    /**
     * first is the minimum and second the maximum, the way isCardLimitInRange reads them.
     */
    internal val minMaxCardLimitsData = MutableLiveData<Pair<Double, Double>>()
    val minMaxCardLimits: LiveData<Pair<Double, Double>> get() = minMaxCardLimitsData

    //Preapproved card limit setting
    internal val preApprovedCardLimitData = MutableLiveData<Double>()
    val preApprovedCardLimit: LiveData<Double> get() = preApprovedCardLimitData

    //Statement option
    internal val statementOptionsData = MutableLiveData<List<CreditCardStatementOption>>()
    val statementOptions: LiveData<List<CreditCardStatementOption>> get() = statementOptionsData

    internal val selectedStatementOptionData = MutableLiveData<CreditCardStatementOption>()
    val selectedStatementOption: LiveData<CreditCardStatementOption> get() = selectedStatementOptionData

    private var selectedPaymentMode = paymentModeOptions.first()

    //Payment limit option
    internal val paymentLimitsData = MutableLiveData<List<CreditCardPaymentLimit>>()
    val paymentLimits: LiveData<List<CreditCardPaymentLimit>> get() = paymentLimitsData

    internal val selectedPaymentLimitData = MutableLiveData<CreditCardPaymentLimit>()
    val selectedPaymentLimit: LiveData<CreditCardPaymentLimit> get() = selectedPaymentLimitData

    //Online limit option
    internal val onlineLimitsData = MutableLiveData<List<Double>>()
    val onlineLimits: LiveData<List<Double>> get() = onlineLimitsData

    /**
     * An index into onlineLimitsData, not an amount; a position past the list end resolves to an
     * amount of 0.0.
     */
    var selectedOnlineLimitPosition: Int = 0

    //Customer Information
    internal val customerInformationEvent = SingleLiveEvent<CreditCardCustomerInformation>()
    /**
     * getUpdatedDomainData reads this event's current value directly.
     */
    val customerInformationLiveData get() = customerInformationEvent

    //Loading
    internal val loadingAccountsData = MutableLiveData<Boolean>()
    val loadingAccounts: LiveData<Boolean> get() = loadingAccountsData

    internal val loadingMinMaxCardLimitsData = MutableLiveData<Boolean>()
    val loadingMinMaxCardLimits: LiveData<Boolean> get() = loadingMinMaxCardLimitsData

    internal val loadingStatementOptionsData = MutableLiveData<Boolean>()
    val loadingStatementOptions: LiveData<Boolean> get() = loadingStatementOptionsData

    internal val loadingPaymentLimitsData = MutableLiveData<Boolean>()
    val loadingPaymentLimits: LiveData<Boolean> get() = loadingPaymentLimitsData

    internal val loadingOnlineLimitsData = MutableLiveData<Boolean>()
    val loadingOnlineLimits: LiveData<Boolean> get() = loadingOnlineLimitsData

    //Error
    internal val errorAccountsEvent = SingleLiveEvent<ErrorViewState>()
    /**
     * Unlike the other error streams, this one is a SingleLiveEvent.
     */
    val errorAccounts: LiveData<ErrorViewState> get() = errorAccountsEvent

    internal val errorMinMaxCardLimitsData = MutableLiveData<ErrorViewState>()
    val errorMinMaxCardLimits: LiveData<ErrorViewState> get() = errorMinMaxCardLimitsData

    internal val errorStatementOptionsData = MutableLiveData<ErrorViewState>()
    val errorStatementOptions: LiveData<ErrorViewState> get() = errorStatementOptionsData

    internal val errorPaymentLimitsData = MutableLiveData<ErrorViewState>()
    val errorPaymentLimits: LiveData<ErrorViewState> get() = errorPaymentLimitsData

    internal val errorOnlineLimitsData = MutableLiveData<ErrorViewState>()
    val errorOnlineLimits: LiveData<ErrorViewState> get() = errorOnlineLimitsData

    //Interest Rates
    internal val interestRatesData = MutableLiveData<InterestRatesData>()
    val interestRates: LiveData<InterestRatesData> get() = interestRatesData
    internal val errorInterestRatesData = MutableLiveData<ErrorViewState>()
    val errorInterestRates: LiveData<ErrorViewState> get() = errorInterestRatesData
    internal val loadingInterestRatesData = MutableLiveData<Boolean>()
    val loadingInterestRates: LiveData<Boolean> get() = loadingInterestRatesData



    //Helper Methods
    private fun isCardLimitInRange() =
        enteredCardLimit >= (minMaxCardLimitsData.value?.first ?: Double.MAX_VALUE)
                && enteredCardLimit <= (minMaxCardLimitsData.value?.second ?: Double.MIN_VALUE)

    /**
     * With limits [10.0, 50.0], position 1 gives 50.0; position 5 or a list that is not loaded
     * gives 0.0 through getOrNull and orZero.
     */
    private fun selectedOnlineLimitAmount() =
        onlineLimitsData.value?.getOrNull(selectedOnlineLimitPosition).orZero()

    //Every time the user does some changes
    //We check if we can enabe the Next button
    internal fun checkNextButtonEnabling() {
        // All six conditions must hold. With no min/max loaded, the range check compares against
        // Double.MAX_VALUE and Double.MIN_VALUE (the smallest positive double), so it fails; with
        // (500, 5000), a limit of 1000 passes and 6000 fails. An account may be missing only for a
        // salary customer, and salary data must be loaded in every case.
        nextButtonEnabledData.value = isCardLimitInRange()
                && (selectedAccount != null || salaryCustomerData.value?.salaryCustomer == true)
                && (selectedStatementOptionData.value != null)
                && (selectedPaymentLimitData.value != null)
                && (selectedOnlineLimitAmount() > 0.00)
                && salaryCustomerData.value != null
    }

    //If the account list is not already fetched, we call the backend method
    internal fun fetchAccountsIfEmpty() {
        // Both null and empty trigger the fetch, so if the picker list is still empty after a
        // fetch, each call fetches again.
        if (accountPickerData.value.isNullOrEmpty())
            getAccounts()
    }

    private fun sendApplyForCardEvent() {
        Event.ApplyForCreditCardDetailsEvent(domainData.selectedCardType.description)
    }



    //===================
    //=====UI Methods====
    //===================
    fun onCardLimitEntered(limit: Double) {
        enteredCardLimit = limit
        // The rate fetch runs asynchronously, so the enabling check below does not wait for the
        // new rate.
        getEffectiveInterestRate()
        checkNextButtonEnabling()
    }

    fun onAccountSelected(account: SelectedAccount) {
        // position must be a valid index into accounts or get throws; if accounts was never set,
        // the selection becomes null.
        selectedAccount = accounts?.get(account.position)
        checkNextButtonEnabling()
    }

    fun onStatementOptionSelected(position: Int) {
        // An out-of-range position keeps the previous selection, but the check below still runs.
        statementOptionsData.value?.let { list ->
            list.getOrNull(position)?.let { statementOption ->
                selectedStatementOptionData.value = statementOption
            }
        }
        checkNextButtonEnabling()
    }

    /**
     * Same pattern as onStatementOptionSelected, applied to the payment limits.
     */
    fun onPaymentLimitSelected(position: Int) {
        paymentLimitsData.value?.let { list ->
            list.getOrNull(position)?.let { paymentLimit ->
                selectedPaymentLimitData.value = paymentLimit
            }
        }
        checkNextButtonEnabling()
    }

    fun onOnlineLimitSelected(position: Int) {
        selectedOnlineLimitPosition = position
        checkNextButtonEnabling()
    }

    fun onPaymentModeSelected(position: Int) {
        // No enabling check is needed here because payment mode is not part of it; an index other
        // than 0 or 1 throws.
        selectedPaymentMode = paymentModeOptions[position]
    }






    //==============================
    //========Async Methods=========
    //==============================
    fun getAccounts() {
        // The boolean flags are positional and their order differs between the load functions, so
        // compare each call with its function's signature before editing.
        coroutineScope.launch { loadAccounts(false, this@CardApplicationSettingsViewModel, true) }
    }

    fun getCardLimits() {
        coroutineScope.launch { loadCardLimits(false, this@CardApplicationSettingsViewModel, true) }
    }

    fun getStatements() {
        coroutineScope.launch { loadStatements(false, true, this@CardApplicationSettingsViewModel) }
    }

    fun getPaymentLimitOptions() {
        coroutineScope.launch { loadPaymentLimitOptions(false, true, this@CardApplicationSettingsViewModel) }
    }

    fun getOnlineLimitOptions() {
        // This view model is passed in two argument positions here and in
        // getEffectiveInterestRate.
        coroutineScope.launch { loadOnlineLimitOptions(false, true, this@CardApplicationSettingsViewModel, this@CardApplicationSettingsViewModel) }
    }

    fun getCustomerInformation() {
        coroutineScope.launch { loadCustomerInformation(true, this@CardApplicationSettingsViewModel, this@CardApplicationSettingsViewModel) }
    }

    fun getSalaryCustomerAndRelatedData() {
        // This shares the loading and error streams of the card-limit fetch. The screen shows one
        // spinner or error for both, and either call can overwrite the other's state.
        // The salary customer's maximum limit is shown as the preapproved limit. It is not
        // used as a bound in the range check.
        coroutineScope.launch { loadSalaryCustomerAndRelatedData(false, true, this@CardApplicationSettingsViewModel) }
    }

    fun getEffectiveInterestRate() {
        coroutineScope.launch { loadEffectiveInterestRate(false, true, this@CardApplicationSettingsViewModel, this@CardApplicationSettingsViewModel) }
    }

    fun getUpdatedDomainData(): CreditCardApplicationDomainData {
        // The fields below are set on the copy, so domainData itself is not changed by this call.
        val data = domainData.copy()
        data.cardLimit = SelectedCardLimit(enteredCardLimit, currency)
        data.paymentMode = SelectedCardPaymentMode(selectedPaymentMode.code, selectedPaymentMode.text)
        // A missing statement selection produces empty strings, not null.
        data.statement = SelectedCardStatement(
            code = selectedStatementOptionData.value?.code ?: "",
            name = selectedStatementOptionData.value?.title ?: "",
            description = selectedStatementOptionData.value?.subtitle ?: "",
            paymentDate = selectedStatementOptionData.value?.paymentDate ?: ""
        )
        // A missing payment limit selection produces empty strings in the same way.
        data.paymentLimit = SelectedCardPaymentLimit(
            code = selectedPaymentLimitData.value?.code ?: "",
            name = selectedPaymentLimitData.value?.name ?: "",
            description = selectedPaymentLimitData.value?.description ?: ""
        )
        // Truncated toward zero, so an online limit of 12.7 is stored as 12.
        data.onlineLimitPercentage = selectedOnlineLimitAmount().toInt()
        // salaryCustomer reads the same object as salaryCustomerData; with no salary data loaded,
        // every field falls back to false, an empty string or zero.
        data.salaryCustomer = SalaryCustomerModel(
            isSalaryCustomer = salaryCustomer.value?.salaryCustomer ?: false,
            salaryAccountNumber = salaryCustomer.value?.salaryAccountNumber ?: "",
            salaryAccountBranch = salaryCustomer.value?.salaryAccountBranch ?: "",
            salaryAmount = salaryCustomer.value?.salaryAmount ?: 0.0,
            maximumCreditCardAmount = salaryCustomer.value?.maximumCreditCardLimit.orZero()
        )
        // Arguments are positional: number, branch, description, formatted available balance and
        // icon URL. With no account, a balance of 0 is formatted with an empty currency.
        data.account = SelectedCardAccount(
            selectedAccount?.number ?: "",
            selectedAccount?.branch ?: "",
            selectedAccount?.description ?: "",
            stringProvider.moneyFormat(
                selectedAccount?.availableBalance.orZero(),
                selectedAccount?.currency ?: ""
            ),
            selectedAccount?.mediumIconUrl ?: ""
        )
        data.customerInformation = customerInformationEvent.value
        // salaryIncome is set only for salary customers; otherwise it keeps whatever value the
        // copy carried. The currency comes from the selected account, so it is empty when a salary
        // customer picked no account.
        salaryCustomerData.value?.let {
            if (it.salaryCustomer) {
                data.salaryIncome = IncomeModel(
                    amount = salaryCustomer.value?.salaryAmount.orZero(),
                    currency = selectedAccount?.currency ?: "",
                    viaBankCode = "Y"
                )
            }
        }
        // Null if no interest rate has been loaded yet.
        data.effectiveInterestRate = interestRatesData.value?.effectiveInterestRate
        return data
    }



    //===================
    //====Data Formats===
    //===================
    fun getStatementOptionsAsOptionList(): List<Option> {
        // The order matches statementOptionsData, so a position picked in this list maps back
        // correctly in onStatementOptionSelected; the result is empty before the options load.
        return statementOptionsData.value?.map { Option(it.code, it.title) } ?: listOf()
    }

    fun getPositionOfSelectedStatementOption(): Int {
       val selectedOption = selectedStatementOptionData.value ?: return 0
        // Returns 0 when nothing is selected, and -1 from indexOf when the selected item is no
        // longer equal to any entry in the list.
        return statementOptionsData.value?.indexOf(selectedOption) ?: 0
    }

    fun getPaymentLimitsAsOptionList(): List<Option> {
        // Uses description as the label, whereas statement options use title.
        return paymentLimitsData.value?.map { Option(it.code, it.description) } ?: listOf()
    }

    fun getPositionOfSelectedPaymentLimit(): Int {
        val selectedOption = selectedPaymentLimitData.value ?: return 0
        // Same rules as getPositionOfSelectedStatementOption: 0 with no selection and -1 when the
        // selection is not found.
        return paymentLimitsData.value?.indexOf(selectedOption) ?: 0
    }
}
