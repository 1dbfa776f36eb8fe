package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.getAccountTypeForEvents
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.account.common.DepositCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountRequest
import al.com.bkt.mobile.data.model.deposit.CreateDepositAccountResponse
import al.com.bkt.mobile.data.model.deposit.DepositAccount
import al.com.bkt.mobile.data.model.deposit.DepositProduct
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.DepositProductItemToDepositProductMapper
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel
import al.com.bkt.mobile.ui.deposit.model.DepositType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterCertainDays
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

class AddDepositViewModel(
    internal val depositRepository: DepositRepository,
    internal val depositCurrenciesUseCase: DepositCurrenciesUseCase,
    internal val stringProvider: StringProvider,
    internal val depositProductMapper: DepositProductItemToDepositProductMapper,
    internal val jwtUtil: JWTUtil,
    internal val headerProvider: HeaderProvider,
    internal val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    var selectedDepositProductPosition = 0
    var selectedProduct: DepositProduct? = null
    var selectedMaturityDate: String? = null
        private set
    var selectedAccount: DepositAccount? = null
    var selectedCurrency: Currency? = null
    var selectedRenewalType: Option? = null
    var selectedRenewalTypePosition = 0
    var amount: Double? = null
    var interestRate: Double = 0.0
    var minimumAmount: Double = 0.0
    private var overdraftUsed: Boolean = false
    private var agreementConfirmed: Boolean = false

    var maturitySelectionStartDate: Long? = null
        private set
    var maturitySelectionEndDate: Long? = null
        private set

    var contractFileName: String? = null
        private set
    private var checkBalanceStatus: CheckBalanceStatus? = null

    private val _depositTypesLiveData = MutableLiveData<List<String>>()
    val depositTypeLiveData: LiveData<List<String>>
        get() = _depositTypesLiveData

    private val _productsLiveData = MutableLiveData<List<DepositProduct>>()
    val productsLiveData: LiveData<List<DepositProduct>>
        get() = _productsLiveData

    private val _errorProductsLiveData = MutableLiveData<ErrorViewState>()
    val errorProductsLiveData: LiveData<ErrorViewState>
        get() = _errorProductsLiveData

    private val _depositStep1ValidationLiveData = MutableLiveData<Boolean>()
    val depositStep1ValidationLiveData: LiveData<Boolean>
        get() = _depositStep1ValidationLiveData

    private val _depositStep2ValidationLiveData = MutableLiveData<Boolean>()
    val depositStep2ValidationLiveData: LiveData<Boolean>
        get() = _depositStep2ValidationLiveData

    private val _accountsLiveData = MutableLiveData<List<DepositAccount>>()
    val accountsLiveData: LiveData<List<DepositAccount>>
        get() = _accountsLiveData

    private val _errorAccountsLiveData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = _errorAccountsLiveData

    private val _currenciesLiveData = MutableLiveData<List<Currency>>()
    val currenciesLiveData: LiveData<List<Currency>>
        get() = _currenciesLiveData

    private val _errorCurrenciesLiveData = MutableLiveData<ErrorViewState>()
    val errorCurrenciesLiveData: LiveData<ErrorViewState>
        get() = _errorCurrenciesLiveData

    private val _renewalTypesLiveData = MutableLiveData<List<Option>>()
    val renewalTypesLiveData: LiveData<List<Option>>
        get() = _renewalTypesLiveData

    private val _interestLiveData = SingleLiveEvent<String>()
    val interestLiveData: LiveData<String>
        get() = _interestLiveData

    private val _createDepositEventLiveData = SingleLiveEvent<CreateDepositAccountResponse>()
    val createDepositEventLiveData: LiveData<CreateDepositAccountResponse>
        get() = _createDepositEventLiveData

    private val _minimumAmountIsAddedLiveData = MutableLiveData<Boolean>()
    val minimumAmountIsAdded: LiveData<Boolean>
        get() = _minimumAmountIsAddedLiveData

    private val _termsAndConditionsLiveData = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document>
        get() = _termsAndConditionsLiveData

    init {
        initDepositTypes()
        initRenewalTypes()
    }

    private fun initDepositTypes() {
        _depositTypesLiveData.value = createDepositTypeLabels()
    }

    private fun createDepositTypeLabels(): List<String> {
        return listOf(
            stringProvider.getLocalizedTextById(R.string.product_list),
            stringProvider.getLocalizedTextById(R.string.maturity_date),
        )
    }

    private fun initRenewalTypes() {
        createRenewalTypeOptions().also {
            // The first option ("P") is the default renewal type. resetValues clears it to null,
            // though, so after a reset a type has to be chosen again.
            selectedRenewalType = it[0]
            _renewalTypesLiveData.value = it
        }
    }

    internal fun createRenewalTypeOptions(): List<Option> {
        return listOf(
            Option("P", stringProvider.getLocalizedTextById(R.string.principal)),
            Option("T", stringProvider.getLocalizedTextById(R.string.principal_interest_tax)),
        )
    }

    private val jwt: String
        get() = headerProvider.getAuthorisation()

    val selectedDepositTypePosition: ObservableField<Int> = ObservableField(0)
    var isAutomaticRenewalSelected: ObservableField<Boolean> = ObservableField(false)
    var isDatePickerVisible: ObservableField<Boolean> = ObservableField(false)
    var isProductSelectionVisible: ObservableField<Boolean> = ObservableField(true)

    private val _dataForAutoCheckBalanceLiveData = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData>
        get() = _dataForAutoCheckBalanceLiveData

    // region get deposit products
    fun getDepositProducts() {
        coroutineScope.launch {
            depositRepository.getDepositProducts().handleGetDepositProducts()
        }
    }

    private fun ApiResponseState<List<DepositProductItem>>.handleGetDepositProducts() {
        handleState({ data ->
            _productsLiveData.value =
                data.map { depositProduct -> depositProductMapper.map(depositProduct) }
        }, { errorState, value ->
            _errorProductsLiveData.value = ErrorViewState(
                isError = value, title = errorState.title, message = errorState.message
            )
        })
    }
    // endregion

    fun selectedAccountChanged(account: AccountModel) {
        // An account not found in the loaded list keeps the previous selection. The balance-check
        // data is then still rebuilt from that previous account.
        _accountsLiveData.value?.find { depositAccount -> depositAccount.number == account.accountId }
            ?.let {
                selectedAccount = it
            }
        // A missing branch, account or currency becomes an empty string and a missing amount
        // becomes 0, so the balance check always receives a full object.
        val labelCheckBalance = LabelCheckBalanceData(
            branch = selectedAccount?.branch.orEmpty(),
            account = selectedAccount?.number.orEmpty(),
            currency = selectedCurrency?.code.orEmpty(),
            amount = orZero(amount)
        )
        _dataForAutoCheckBalanceLiveData.value = labelCheckBalance
    }

    // region get accounts
    fun getAccounts(indicator: String, currency: String) {
        coroutineScope.launch {
            depositRepository.getDepositAccounts(
                indicator = indicator, currency = currency
            ).handleGetAccounts()
        }
    }

    private fun ApiResponseState<List<DepositAccount>>.handleGetAccounts() {
        handleState({ data ->
            _accountsLiveData.value = data
        }, { errorState, value ->
            _errorAccountsLiveData.value = ErrorViewState(
                isError = value, title = errorState.title, message = errorState.message
            )
            // On failure the list is set to empty so observers clear stale accounts. It also makes
            // a later account lookup find nothing.
            _accountsLiveData.value = arrayListOf()
        })
    }
    // endregion

    // region get currencies
    fun getCurrencies(depositType: String, productCode: String?) {
        coroutineScope.launch {
            // Each value the flow emits replaces the currency list, so a loading or cached
            // emission can be followed by a later one.
            depositCurrenciesUseCase(jwt, depositType, productCode).collect {
                it.handleGetCurrencies()
            }
        }
    }

    private fun ApiResponseState<List<Currency>>.handleGetCurrencies() {
        handleState({ data ->
            _currenciesLiveData.value = data
        }, { errorState, value ->
            _errorCurrenciesLiveData.value = ErrorViewState(
                isError = value, title = errorState.title, message = errorState.message
            )
            // On failure the list is set to empty as well. The error state set just above makes
            // step-1 validation fail until currencies load successfully.
            _currenciesLiveData.value = arrayListOf()
        })
    }
    // endregion

    // region get interest rate by maturity date
    fun getInterestRateByMaturityDate(
        maturityDate: String, currency: String, amount: Double
    ) {
        coroutineScope.launch {
            depositRepository.getDepositRateByMaturityDate(
                maturityDate = maturityDate, currency = currency, amount = amount
            ).handleGetInterestRate()
        }
    }
    // endregion

    // region get interest rate by product
    fun getInterestRateByProduct(productCode: String, currency: String, amount: Double) {
        coroutineScope.launch {
            depositRepository.getDepositRateByProduct(
                productCode = productCode, currency = currency, amount = amount
            ).handleGetInterestRate()
        }
    }
    // endregion

    private fun ApiResponseState<InterestRateResponse>.handleGetInterestRate() {
        // A missing rate is treated as "0". The value is shown with two decimals in an English
        // locale, for example 3.5 becomes "3.50", so the separator is always a dot. Errors also
        // show "0".
        handleState({ data ->
            val interestRate = data.interestRate ?: "0"
            // A non-numeric rate string would throw a NumberFormatException here.
            _interestLiveData.value =
                String.format(Locale.ENGLISH, "%.2f", interestRate.toDouble())
        }, { _: ErrorResponse, _: Boolean ->
            _interestLiveData.value = "0"
        })
    }

    /**
     * Maturity selection bounds, agreement, contract name, check-balance status and minimumAmount
     * are left unchanged. initMaturityDate therefore keeps any earlier range after a reset.
     */
    fun resetValues() {
        selectedDepositTypePosition.set(0)
        selectedDepositProductPosition = 0
        selectedMaturityDate = null
        selectedProduct = null
        selectedAccount = null
        selectedCurrency = null
        selectedRenewalType = null
        selectedRenewalTypePosition = 0
        amount = null
        interestRate = 0.0
        overdraftUsed = false
        isAutomaticRenewalSelected.set(false)
        isDatePickerVisible.set(false)
        isProductSelectionVisible.set(true)
    }

    /**
     * Returns now shifted by the given number of years in the device time zone. For example, 1
     * gives the same moment one year ahead.
     */
    fun getDefaultNextYearDate(year: Int): Long {
        return Calendar.getInstance().apply {
            time = Date()
            add(Calendar.YEAR, year)
        }.timeInMillis
    }

    fun hasProducts() = productsLiveData.value?.isNotEmpty() ?: false

    // region dropdown | open new deposit
    fun getIndexOfSelectedCurrency() =
        currenciesLiveData.value?.indexOfFirst { it.code == selectedCurrency?.code }
            ?.takeIf { it != -1 } ?: 0

    /**
     * Only position 0 maps to the product type; every other position maps to maturity.
     */
    fun getDepositType(position: Int): String {
        return if (position == 0) {
            DepositType.PRODUCT.depositType
        } else {
            DepositType.MATURITY.depositType
        }
    }
    // endregion

    fun onMaturityDateSelection(dateString: String, dates: List<Date>) {
        // Expects at least two dates, the range start and end. A shorter list throws
        // IndexOutOfBoundsException.
        selectedMaturityDate = dateString
        maturitySelectionStartDate = dates[0].time
        maturitySelectionEndDate = dates[1].time
        validateDepositInformation()
    }

    /**
     * Fills only bounds that are still null, so a range the user already chose is kept.
     */
    fun initMaturityDate(afterCertainDays: AfterCertainDays) {
        if (maturitySelectionStartDate == null) {
            maturitySelectionStartDate = afterCertainDays.startDate
        }
        if (maturitySelectionEndDate == null) {
            maturitySelectionEndDate = afterCertainDays.endDate
        }
    }

    fun formatDate(unformattedDateList: List<Date>) = unformattedDateList.map {
        // A new formatter is built for each date because SimpleDateFormat is not thread-safe. It
        // uses the device locale.
        SimpleDateFormat(
            DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, Locale.getDefault()
        ).format(it)
    }

    /**
     * Expects input in STATEMENT_FORMAT and produces "<label>: dd.MM.yyyy"-style text.
     */
    fun formattedMaturityDate(date: String): String {
        return stringProvider.getLocalizedTextById(R.string.maturity_date).plus(
            ": ".plus(
                date.formatStringDate(
                    inputFormat = DateFormats.STATEMENT_FORMAT,
                    outputFormat = DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
                )
            )
        )
    }

    fun validateDepositInformation() {
        // The local minimum applies only when the selected currency code equals the local
        // currency. Any other currency, or no currency yet (empty code), uses the foreign minimum.
        val minimumAmount =
            if (stringProvider.localCurrency == selectedCurrency?.code.orEmpty()) selectedProduct?.localMinAmount
            else selectedProduct?.foreignMinAmount
        val addedAmount = amount ?: 0.0
        // Elvis binds looser than comparison, so this reads as (addedAmount >= minimumAmount) ?:
        // 0.0, not a comparison against a defaulted minimum. With a known minimum it is a plain
        // Boolean; the fallback applies only when no minimum is known.
        val isMinimumAmountAdded = addedAmount >= minimumAmount ?: 0.0
        this.minimumAmount = minimumAmount ?: 0.0
        // While no amount has been typed, the minimum-amount flag stays true so the form does not
        // flag an empty field. Step-1 validity still uses the computed comparison.
        _minimumAmountIsAddedLiveData.value =
            if (amount != null) isMinimumAmountAdded else true

        // Position 0 is the product flow and needs a selected product. Any other position is the
        // maturity-date flow and needs a non-empty date. Both also require a successful currency
        // load: a null error state (currencies never loaded) fails this check, because null ==
        // false is false.
        _depositStep1ValidationLiveData.value =
            if (selectedDepositTypePosition.get() == 0) {
                selectedProduct != null
                        && isMinimumAmountAdded
                        && _errorCurrenciesLiveData.value?.isError() == false
            } else {
                !selectedMaturityDate.isNullOrEmpty()
                        && isMinimumAmountAdded
                        && _errorCurrenciesLiveData.value?.isError() == false
            }
    }

    fun validateDepositDetails() {
        // Step 2 needs an amount, a known account balance, and a balance check that ended as
        // Success or OverdraftUsed. The renewal clause repeats that status check, so with renewal
        // on it only adds the need for a renewal type.
        val allOk = amount != null
                && selectedAccount?.availableBalance != null
                && (checkBalanceStatus is CheckBalanceStatus.Success
                || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed)
                && (isAutomaticRenewalSelected.get() != true
                || (selectedRenewalType != null
                && (checkBalanceStatus is CheckBalanceStatus.Success
                || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed)))
        // The agreement flag is read here but setting it does not revalidate. Callers must
        // validate after confirmAgreement for the change to show.
        _depositStep2ValidationLiveData.value = allOk && agreementConfirmed
    }

    fun confirmAgreement(value: Boolean) {
        agreementConfirmed = value
    }

    // region terms and conditions
    fun getTermsAndConditions() {
        coroutineScope.launch {
            documentRepository.getDocument(contractFileName.orEmpty()).handleState { data ->
                _termsAndConditionsLiveData.value = data
            }
        }
    }
    // endregion

    fun isRenewalActive(): Boolean {
        val depositTypePosition = selectedDepositTypePosition.get()
        return depositTypePosition == 0 && selectedProduct?.rolloverFlag == true
    }

    // region create account request
    fun getCreateAccountRequest(confirmationModel: AddDepositConfirmationModel): CreateDepositAccountRequest? {
        // The rollover flag is sent only when renewal is active (product flow with a
        // rollover-capable product). It is then true exactly when a renewal type was chosen.
        // Otherwise it is null rather than false.
        val rolloverFlag = if (isRenewalActive()) confirmationModel.renewalType != null else null
        // The product branch wins when both product and maturity are set. Its product code comes
        // from this view model's selectedProduct, not from the confirmation model. With neither
        // set, no request is built.
        return if (confirmationModel.selectedProduct != null) {
            CreateDepositAccountRequest(
                depositProductCode = selectedProduct?.code.orEmpty(),
                maturityDate = confirmationModel.selectedProduct.maturityDate,
                rollOverFlag = rolloverFlag,
                rollOverType = confirmationModel.renewalType?.code,
                depositAmount = confirmationModel.amount,
                depositCurrency = confirmationModel.selectedCurrency.code,
                debitAccount = confirmationModel.selectedAccount.number,
                sendingBranchCode = confirmationModel.selectedAccount.branch,
                enableOverdraft = overdraftUsed
            )
        } else if (confirmationModel.selectedMaturity != null) {
            // The maturity-date flow sends no product code; the server gets only the chosen
            // maturity date.
            CreateDepositAccountRequest(
                depositProductCode = null,
                maturityDate = confirmationModel.selectedMaturity.maturityDate,
                rollOverFlag = rolloverFlag,
                rollOverType = confirmationModel.renewalType?.code,
                depositAmount = confirmationModel.amount,
                depositCurrency = confirmationModel.selectedCurrency.code,
                debitAccount = confirmationModel.selectedAccount.number,
                sendingBranchCode = confirmationModel.selectedAccount.branch,
                enableOverdraft = overdraftUsed
            )
        } else {
            null
        }
    }
    // endregion

    // region create deposit account
    fun createDepositAccount(requestBody: CreateDepositAccountRequest) {
        coroutineScope.launch {
            depositRepository.createDepositAccount(
                jwt = jwt, createDepositAccountRequest = requestBody
            ).handleCreateDepositAccount()
        }
    }

    /**
     * Errors are ignored here, so a failed create sends no event. The success response is tagged
     * with the country code from the JWT before it is sent out.
     */
    private fun ApiResponseState<CreateDepositAccountResponse>.handleCreateDepositAccount() {
        handleState(
            onSuccess = { data ->
                data.country = jwtUtil.getCountryCode()
                _createDepositEventLiveData.value = data
            },
            onError = { _, _ ->

            }
        )
    }
    // endregion

    fun sendAddDepositDetailsEvent() {
        analyticsManager.recordEvent(Event.AddNewDepositDetailsEvent)
    }

    fun sendDepositConfirmationEvent(confirmationModel: AddDepositConfirmationModel) {
        analyticsManager.recordEvent(
            Event.AddNewDepositConfirmationEvent(
                maturityDate = formattedMaturityDate(confirmationModel.selectedProduct?.maturityDate.toString()),
                minAmount = confirmationModel.selectedProduct?.minAmount.orEmpty(),
                accountType = confirmationModel.selectedAccount.type.getAccountTypeForEvents(),
                accountNumber = confirmationModel.selectedAccount.branch,
                accountAmount = orZero(confirmationModel.amount),
                accountCurrency = confirmationModel.selectedCurrency.code,
                selectedMaturity = confirmationModel.selectedMaturity?.maturityDate.orEmpty(),
                interestRate = confirmationModel.interestRate,
                automaticRenewal = confirmationModel.renewalType?.text ?: stringProvider.getLocalizedTextById(
                    R.string.automatic_renewal_no
                ),
            )
        )
    }

    fun sendOpenNewDepositEvent() {
        analyticsManager.recordEvent(Event.AddNewDepositProductOpenedEvent)
    }

    private fun sendAddDepositResultEvent(resultEvent: Event.AddNewDepositResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    fun setContractFile(name: String) {
        contractFileName = name
    }

    /**
     * The status is stored and the overdraft flag set before validating, because
     * validateDepositDetails reads checkBalanceStatus. The overdraft flag is later sent as
     * enableOverdraft on the create request.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.checkBalanceStatus = status
        overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        validateDepositDetails()
    }
}
