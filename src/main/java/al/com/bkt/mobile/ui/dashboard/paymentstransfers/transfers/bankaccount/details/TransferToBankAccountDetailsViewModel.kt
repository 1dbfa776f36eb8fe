/*
 * Collects and validates the details of a transfer to a bank account once a beneficiary has been
 * chosen, then packs them into a TransferReviewItem. setBeneficiary starts the flow: it picks the
 * transfer type from the beneficiary and launches coroutine loads of accounts, currencies and, for
 * some types, the purpose and classification lists. The UI reports each choice back through the
 * select and change methods. Each of these stores a position or value and reruns validate, which
 * recomputes canSubmit for the current transferType and drives nextEnabled. Because validate reads
 * the lateinit transferType, setBeneficiary must run before any selection setter or validate call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.account.common.GetCurrenciesUseCase
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.KeyValue
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.InternalTransferPurpose
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isForeignBktAlTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.isInternalTransfer
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.currencypicker.CurrencyModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class TransferToBankAccountDetailsViewModel constructor(
    val limitRepository: LimitRepository,
    val transferRepository: TransferRepository,
    internal val getCurrenciesUseCase: GetCurrenciesUseCase,
    val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    companion object {
        const val TRANSFER = "TRANSFER"
        const val SALARY = "SALARY"
    }

    /**
     * Result of the last type-specific validation. On its own it does not enable Next:
     * updateNextButtonState also needs a passing balance check.
     */
    private var canSubmit = false
    var selectedBeneficiary: BeneficiaryItem? = null
        private set

    var selectedAccount: Account? = null
    var selectedCurrency: Currency? = null
    var amount: Double = 0.0
    /**
     * Non-null only while the last balance status is Success or OverdraftUsed, so every validator
     * treats null as "no usable amount yet". getTransferReviewItem also parses it into the
     * converted amount.
     */
    private var transactionAmountMessage: String? = null
    private var checkBalanceStatus: CheckBalanceStatus? = null
    var reExecution: Boolean = false
        private set

    /**
     * Set only by resolveTransferType; reading it earlier throws, which is why setBeneficiary must
     * come first.
     */
    lateinit var transferType: BankAccountTransferType

    internal val accounts = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>>
        get() = accounts

    private val selectedInternalTransferPurpose = MutableLiveData<InternalTransferPurpose>()


    val selectedInternalTransferProposeLiveData: LiveData<InternalTransferPurpose>
        get() = selectedInternalTransferPurpose
    private val selectedTransferPurpose = MutableLiveData<KeyValue>()
    val selectedTransferProposeLiveData: LiveData<KeyValue>
        get() = selectedTransferPurpose

    private val selectedBeneficiaryClassification = MutableLiveData<KeyValue>()
    private val selectedCustomerClassification = MutableLiveData<KeyValue>()
    val selectedCustomerClassificationLiveData: LiveData<KeyValue>
        get() = selectedCustomerClassification

    val selectedBeneficiaryClassificationLiveData: LiveData<KeyValue>
        get() = selectedBeneficiaryClassification
    private val selectedRegulatoryReporting = MutableLiveData<KeyValue>()
    val selectedRegulatoryReportingLiveData: LiveData<KeyValue>
        get() = selectedRegulatoryReporting

    /**
     * Every position below uses -1 for "nothing selected". Each setter reruns validate, so
     * assigning a position directly is enough to refresh nextEnabled.
     */
    var selectedTransferProposePosition = -1
        set(value) {
            field = value
            validate()
        }
    private val selectedTransferPurposeSubCategory = MutableLiveData<KeyValue>()
    val selectedTransferPurposeSubCategoryLiveData: MutableLiveData<KeyValue>
        get() = selectedTransferPurposeSubCategory

    var selectedTransferPurposeSubCategoryPosition = -1
        set(value) {
            field = value
            validate()
        }

    var selectedRegulatoryReportingPosition = -1
        set(value) {
            field = value
            validate()
        }

    var selectedCustomerClassificationPosition = -1
        set(value) {
            field = value
            validate()
        }
    var selectedBeneficiaryClassificationPosition: Int = -1
        set(value) {
            field = value
            validate()
        }


    internal val transferPurposeKeyValues = mutableListOf<KeyValue>()
    val transferPurposes: List<KeyValue>
        get() = transferPurposeKeyValues

    internal val transferPurposeSubCategoryKeyValues = mutableListOf<KeyValue>()
    val transferPurposeSubCategories: List<KeyValue>
        get() = transferPurposeSubCategoryKeyValues

    internal val customerClassificationKeyValues = mutableListOf<KeyValue>()
    val customerClassifications: List<KeyValue>
        get() = customerClassificationKeyValues

    internal val benificaryClasificationKeyValues = mutableListOf<KeyValue>()


    val beneficiaryClassifications: List<KeyValue>
        get() = benificaryClasificationKeyValues

    internal val transferPurpose = MutableLiveData<List<KeyValue>>()
    val transferPurposeLiveData: LiveData<List<KeyValue>>
        get() = transferPurpose

    internal val internalTransferPurpose = MutableLiveData<List<InternalTransferPurpose>>()
    val internalTransferPurposeLiveData: LiveData<List<InternalTransferPurpose>>
        get() = internalTransferPurpose

    internal val customerClassification = MutableLiveData<List<KeyValue>>()
    val customerClassificationsLiveData: LiveData<List<KeyValue>>
        get() = customerClassification

    internal val regulatoryReporting = MutableLiveData<List<KeyValue>>()
    val regulatoryReportingLiveData: LiveData<List<KeyValue>>
        get() = regulatoryReporting

    val showRegulatoryReporting = ObservableBoolean(false)

    internal val termsAndConditions = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document>
        get() = termsAndConditions

    internal val currencies = MutableLiveData<List<Currency>>()
    val currencyLiveData: LiveData<List<Currency>>
        get() = currencies

    /**
     * Checked only by validateInternational. Changing this ObservableBoolean does not rerun
     * validate, so validate must be called after it is toggled.
     */
    var isAgreementApproved = ObservableBoolean(false)


    val checkLimitData = MutableLiveData<CheckLimitResponse>()
    val checkLimitLiveData: LiveData<CheckLimitResponse>
        get() = checkLimitData

    internal val errorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccounts

    var detailsText: String = ""
        private set
    var salaryDetailsText: String = ""
        internal set

    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()

    val nextEnabled = ObservableBoolean(false)



    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceData


    /**
     * Maps the three named types to analytics labels. FROM_KS_TO_BKT_AL and any other value send a
     * null label.
     */
    fun sendTransferDetailsEvent() {

        val transferTypeString = when (transferType) {
            BankAccountTransferType.INTERNATIONAL -> "International Transfer"
            BankAccountTransferType.DOMESTIC -> "Domestic Transfer"
            BankAccountTransferType.INTERNAL -> "Internal Transfer"
            else -> null
        }

        analyticsManager.recordEvent(
            Event.TransferDetailsEvent(transferTypeString)
        )
    }


    /**
     * The beneficiary is stored before resolveTransferType, which reads it. A null
     * transferSubCategory is passed to the loaders as an empty string.
     */
    fun setBeneficiary(item: BeneficiaryItem) {
        selectedBeneficiary = item
        resolveTransferType()
        val transferSubCategory = item.transferSubCategory ?: ""
        getAccounts(transferSubCategory)
        getCurrencies(transferSubCategory)
    }

    fun setReExecution(value: Boolean) {
        this.reExecution = value
    }


    /**
     * Matches by account number against the loaded list. If the list is empty or has no match, the
     * selection and the auto-check data stay as they were.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.find { it.number == account.accountId }?.let {
            selectedAccount = it
            setAutoCheckBalanceData()
        }
    }

    fun selectedCurrencyChanged(currency: CurrencyModel) {
        // Only a currency present in the loaded list is accepted. The limit check then runs with
        // that currency code and the beneficiary's sub-category, or an empty string when there is
        // none.
        currencies.value?.find { it.code == currency.code }?.let {
            selectedCurrency = it
            checkLimit(selectedBeneficiary?.transferSubCategory.orEmpty(), it.code)
        }
    }

    fun getAccounts(transferSubCategory: String) {
        coroutineScope.launch {
            getAccountsHandleAsyncAndError(showProgress = false, accountNumber = transferSubCategory)
        }
    }


    // The beneficiary's account currency applies only to BKT Pay transfers.
    internal fun resolveAccountCurrency(transferType: String): String? {
        // Returns null for every transfer type except the BKT Pay one, even if the beneficiary has
        // a currency.
        var accountCurrency: String? = null
        if (isBktPayTransfer(transferType)) {
            accountCurrency = selectedBeneficiary?.accountCurrency
        }
        return accountCurrency
    }

    internal fun checkLimit(transferSubCategory: String, transactionCurrency: String?) {
        coroutineScope.launch {
            // A null currency is sent as an empty string.
            checkLimitHandleAsync(false, transferSubCategory, transactionCurrency.orEmpty())
        }
    }

    private fun fetchInternalTransferPurposes() {
        coroutineScope.launch {
            loadInternalTransferPurposes(true, this@TransferToBankAccountDetailsViewModel, this@TransferToBankAccountDetailsViewModel)
        }
    }

    private fun fetchTransferPurposes() {
        coroutineScope.launch {
            TransferPurposesLoader(true, this@TransferToBankAccountDetailsViewModel, this@TransferToBankAccountDetailsViewModel).load()
        }
    }

    private fun fetchBeneficiaryClassifications() {
        coroutineScope.launch {
            // Both loads run one after the other in the same coroutine, so customer
            // classifications are requested after beneficiary classifications.
            getBeneficiaryClassificationsHandleAsync()
            getCustomerClassificationHandleAsync(true, this@TransferToBankAccountDetailsViewModel)
        }
    }

    /**
     * True for "TRNDOMES_BKT_KS" and also for the BKT Pay type, so BKT Pay counts as a BKT KS
     * transfer.
     */
    private fun isBktKsTransfer(transferType: String) =
        transferType == "TRNDOMES_BKT_KS" || isBktPayTransfer(
            transferType
        )

    internal fun isBktPayTransfer(transferType: String) =
        transferType == "TRN_BKTPAY_KS"

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        // The status is stored before revalidating because updateNextButtonState reads it. The
        // amount message is refreshed from it for the same reason.
        checkBalanceStatus = status
        updateTransactionAmountMessage(status)
        validate()
    }

    private fun updateTransactionAmountMessage(status: CheckBalanceStatus) {
        transactionAmountMessage = when(status) {
            is CheckBalanceStatus.Success -> status.transactionAmountMessage
            is CheckBalanceStatus.OverdraftUsed -> status.transactionAmountMessage
            else -> null
        }
    }

    /**
     * The branches are checked in order, so a beneficiary whose first detail is international
     * becomes INTERNATIONAL even if the later checks would also match. Without a beneficiary the
     * type falls back to DOMESTIC. Only INTERNATIONAL and FROM_KS_TO_BKT_AL load purposes and
     * classifications.
     */
    private fun resolveTransferType() {
        if (selectedBeneficiary != null && selectedBeneficiary?.detail?.firstOrNull()?.isInternational == true) {
            transferType = BankAccountTransferType.INTERNATIONAL
            fetchTransferPurposes()
            fetchBeneficiaryClassifications()
        } else if (selectedBeneficiary != null && selectedBeneficiary?.isForeignBktAlTransfer() == true) {
            transferType = BankAccountTransferType.FROM_KS_TO_BKT_AL
            fetchTransferPurposes()
            fetchBeneficiaryClassifications()
        } else if (selectedBeneficiary != null && selectedBeneficiary?.isInternalTransfer() == true) {
            transferType = BankAccountTransferType.INTERNAL
            // Internal purposes are loaded only for business customers sending to
            // "TRNDOMES_BKT_AL", the same case in which validateDomestic requires one.
            if(CustomerInfoProviderFactory.isBusiness() && selectedBeneficiary?.transferSubCategory == "TRNDOMES_BKT_AL") {
                fetchInternalTransferPurposes()
            }
        } else {
            transferType = BankAccountTransferType.DOMESTIC
        }
    }

    fun getCurrencies(transferSubCategory: String) {
        coroutineScope.launch {
            getCurrenciesHandleAsync(false, this@TransferToBankAccountDetailsViewModel, transferSubCategory)
        }
    }

    fun getRegulatoryReporting(
        type: String,
        ibanOrAccountNo: String,
        country: String
    ) {
        coroutineScope.launch {
            loadRegulatoryReporting(true, this@TransferToBankAccountDetailsViewModel, this@TransferToBankAccountDetailsViewModel, type, ibanOrAccountNo, country)
        }
    }

    fun getTransferPurposeSubCategories(purposeCategoryCode: String) {
        coroutineScope.launch {
            TransferPurposeSubCategoriesLoader(false, this@TransferToBankAccountDetailsViewModel, this@TransferToBankAccountDetailsViewModel, purposeCategoryCode).load()
        }
    }

    fun onDetailsTextChanged(text: String) {
        detailsText = text
        validate()
    }

    fun onPhoneNumberChanged(text: String) {
        // Writes straight into the selected beneficiary object. It does nothing when no
        // beneficiary is set and does not revalidate.
        selectedBeneficiary?.phoneNumber = text
    }

    fun selectCustomerClassification(position: Int, selectedCustomerClassification: KeyValue) {
        // The position setter already revalidates. The LiveData value is stored afterwards, and
        // the final validate runs once both are in place.
        selectedCustomerClassificationPosition = position
        this.selectedCustomerClassification.value = selectedCustomerClassification
        validate()
    }

    fun selectBeneficiaryClassification(
        position: Int,
        selectedBeneficiaryClassification: KeyValue
    ) {
        selectedBeneficiaryClassificationPosition = position
        this.selectedBeneficiaryClassification.value = selectedBeneficiaryClassification
        validate()
    }

    fun selectRegulatoryReporting(
        position: Int,
        selectedRegulatoryReporting: KeyValue
    ) {
        // Revalidation happens only through the position setter. No validator reads the regulatory
        // reporting choice.
        selectedRegulatoryReportingPosition = position
        this.selectedRegulatoryReporting.value = selectedRegulatoryReporting
    }

    fun selectTransferPropose(position: Int, selectedTransferProposeOption: KeyValue) {
        selectedTransferProposePosition = position
        selectedTransferPurpose.value = selectedTransferProposeOption
        validate()
    }

    fun selectInternalTransferPropose(selectedInternalTransferProposeOption: InternalTransferPurpose) {
        // This purpose has no position field. Setting any value makes the LiveData initialized,
        // which is what validateDomestic checks.
        selectedInternalTransferPurpose.value = selectedInternalTransferProposeOption
        validate()
    }

    fun selectTransferPurposeSubCategory(
        position: Int,
        selectedTransferPurposeOption: KeyValue
    ) {
        selectedTransferPurposeSubCategoryPosition = position
        selectedTransferPurposeSubCategory.value = selectedTransferPurposeOption
        validate()

    }

    /**
     * Returns null until an account is selected. Fees and the other amount slot are passed as 0.0,
     * and each optional choice is passed as its current LiveData value, which may be null.
     */
    fun getTransferReviewItem(beneficiaryItem: BeneficiaryItem, transferDate: String, transferDetail: String): TransferReviewItem? =
        selectedAccount?.let { account ->
           TransferReviewItem(
                beneficiaryItem,
                account,
                0.0,
                amount,
                0.0,
                transferDate,
                transferDetail,
                selectedCurrency,
                selectedInternalTransferProposeLiveData.value?.code,
                selectedTransferProposeLiveData.value,
                selectedTransferPurposeSubCategoryLiveData.value,
                selectedCustomerClassificationLiveData.value,
                selectedBeneficiaryClassificationLiveData.value,
                selectedRegulatoryReportingLiveData.value?.code,
                // Converted amount, only when the account currency differs from the transfer currency
                transactionAmountMessage?.takeUnless {
                    // Dropped when the account and the transfer currency match. For example, an
                    // account in EUR with EUR selected gives no converted amount, while EUR with
                    // ALL selected keeps it.
                    account.currency == selectedCurrency?.code
                }?.let(::getAmountAndCurrencyFromMoneyFormat)?.let {
                    // The parsed pair supplies the amount first and the currency second.
                    Amount(it.first, it.second)
                },
                checkBalanceStatus is CheckBalanceStatus.OverdraftUsed,
                transferType,
                reExecution
            )
        }


    fun getTermsAndConditions() {
        coroutineScope.launch {
            loadTermsAndConditions(true, this@TransferToBankAccountDetailsViewModel, this@TransferToBankAccountDetailsViewModel)
        }
    }

    fun isTransferProposeSelected(): Boolean = selectedTransferProposePosition != -1

    fun isBeneficiaryClassificationSelected(): Boolean = selectedBeneficiaryClassificationPosition != -1

    fun isCustomerClassificationSelected(): Boolean = selectedCustomerClassificationPosition != -1

    fun isRegulatoryReportingSelected(): Boolean = selectedRegulatoryReportingPosition != -1

    fun isTransferProposeSubCategorySelected(): Boolean =
        selectedTransferPurposeSubCategoryPosition != -1

    /**
     * onAmountChanged does not revalidate, so the amount affects Next only through the
     * balance-check status.
     */
    fun isAmountEntered(): Boolean = amount > 0


    fun onAmountChanged(amount: Double) {
        this.amount = amount
    }

    fun validate() {
        // Transfer types without a branch here leave canSubmit unchanged, but the button state is
        // still refreshed.
        when (transferType) {
            BankAccountTransferType.INTERNATIONAL -> validateInternational()
            BankAccountTransferType.FROM_KS_TO_BKT_AL -> validateFromKS()
            BankAccountTransferType.DOMESTIC, BankAccountTransferType.INTERNAL -> validateDomestic()
        }

        updateNextButtonState()
    }

    private fun updateNextButtonState() {
        // Only these two statuses count as a passing balance check. With any other status, or none
        // yet, Next stays disabled whatever canSubmit is.
        val isCheckOkChecked = checkBalanceStatus is CheckBalanceStatus.Success || checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        nextEnabled.set(canSubmit && isCheckOkChecked)
    }

    private fun validateInternational() {
        // INTERNATIONAL needs an amount message, a purpose, a sub-category, a beneficiary
        // classification, the agreement and non-empty details. Customer classification and
        // regulatory reporting are not checked.
        canSubmit =
            transactionAmountMessage != null &&
                    selectedTransferProposePosition >= 0 &&
                    selectedTransferPurposeSubCategoryPosition >= 0 &&
                    selectedBeneficiaryClassificationPosition >= 0 &&
                    isAgreementApproved.get() &&
                    detailsText.isNotEmpty()
    }

    private fun validateFromKS() {
        // Same as the international rule, except that the agreement is not required.
        canSubmit =
            transactionAmountMessage != null &&
                    selectedTransferProposePosition >= 0 &&
                    selectedTransferPurposeSubCategoryPosition >= 0 &&
                    selectedBeneficiaryClassificationPosition >= 0 &&
                    detailsText.isNotEmpty()
    }

    private fun validateDomestic() {
        // DOMESTIC and INTERNAL need only an amount message and details. The one exception is a
        // business customer sending to "TRNDOMES_BKT_AL", who must also have picked an internal
        // purpose.
        canSubmit = transactionAmountMessage != null && detailsText.isNotEmpty()
         && when {

            CustomerInfoProviderFactory.isBusiness() && selectedBeneficiary?.transferSubCategory == "TRNDOMES_BKT_AL" ->
                selectedInternalTransferProposeLiveData.isInitialized

            else -> true
        }

    }

    private fun setAutoCheckBalanceData() {
        // Missing branch, account number or currency are sent as empty strings instead of skipping
        // the update. The currency code is whatever was selected at the time the account changed.
        autoCheckBalanceData.value = CheckBalanceData(
            selectedAccount?.branch ?: "",
            selectedAccount?.number ?: "",
            selectedCurrency?.code ?: ""
        )
    }

}
