/*
 * Runs the pension send-funds detail screen: it loads the payer's accounts and the minimum amount
 * from PensionRepository, keeps the user's input, and decides whether the next button is enabled.
 * Each private MutableLiveData is exposed through a read-only LiveData, so only this class can
 * push values to the UI. The account, amount, description, input option and contract number or SSN
 * are stored as the user edits them. Each change to the balance status, identifier or option
 * recomputes the next-button state. getCustomerInformationAndProceed later reads all that stored
 * state to build the summary data, so it assumes getAccounts has already set an account.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.summary.SendFundsSummaryDomainData
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Members used here but not declared here (coroutineScope, errorLiveData, progressLiveData,
 * approvalLiveData, checkForConfirmation, checkForApproval, handleConfirmation, handleError,
 * setErrorLiveData) come from BaseViewModel.
 */
class SendFundsDetailViewModel(
    private val pensionRepository: PensionRepository,
    private val accountMapper: AccountMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    private val accountListForPickerSource = MutableLiveData<List<AccountModel>>()
    val accountListForPickerLiveData: LiveData<List<AccountModel>> = accountListForPickerSource

    private val accountListErrorSource = MutableLiveData<ErrorViewState>()
    val accountListErrorLiveData: LiveData<ErrorViewState> = accountListErrorSource

    private val accountsLoadingSource = MutableLiveData<Boolean>()
    val accountsLoading: LiveData<Boolean> = accountsLoadingSource

    private val minAmountSource = MutableLiveData<PensionMinimumAmountResponse>()
    val minAmountLiveData: LiveData<PensionMinimumAmountResponse> = minAmountSource

    /**
     * Starts false so no minimum-amount spinner is shown before getMinimumAmount runs.
     */
    private val loadingMinAmountSource = MutableLiveData(false)
    val loadingMinAmountLiveData: LiveData<Boolean> = loadingMinAmountSource

    private val errorMinAmountSource = MutableLiveData<ErrorViewState>()
    val errorMinAmountLiveData: LiveData<ErrorViewState> = errorMinAmountSource

    /**
     * Starts false and is written only by checkNextButtonEnabling, so the button stays disabled
     * until a balance status arrives.
     */
    private val nextButtonEnableSource = MutableLiveData(false)
    val nextButtonEnable: LiveData<Boolean> = nextButtonEnableSource

    /**
     * Raw accounts from the last successful load; onAccountSelected and selectedAccountIndex treat
     * picker positions as indexes into this list.
     */
    private var accounts: List<Account>? = null
    /**
     * Set to the first account on the first load, and not replaced by later reloads.
     */
    var selectedAccount: Account? = null
        private set
    /**
     * Only stored here; it is not part of the button check and is copied into the summary data.
     */
    var amount: Double = 0.0
        private set
    var description = ""
        private set
    var contractNumber: String? = null
        private set
    var ssn: String? = null
        private set

    /**
     * Stays null until the balance view reports a status; a null status keeps the button disabled.
     */
    private var balanceStatus: CheckBalanceStatus? = null

    /**
     * The button is enabled only for a Success or OverdraftUsed balance, with an account selected
     * and a non-empty value for the chosen identifier. Example: Success, an account and option
     * "SSN" with ssn "123" gives true, while ssn "" gives false. When the option is
     * "CONTRACT_NUMBER", ssn is ignored.
     */
    private fun checkNextButtonEnabling() {
        val result = when (balanceStatus) {
            is CheckBalanceStatus.Success,
            is CheckBalanceStatus.OverdraftUsed -> {
                selectedAccount?.let {
                    when {
                        // These code strings must match the codes declared in inputOptions, or
                        // every case falls to false.
                        selectedInputOptionSource.value?.code == "SSN" -> ssn?.isNotEmpty() == true
                        selectedInputOptionSource.value?.code == "CONTRACT_NUMBER" -> contractNumber?.isNotEmpty() == true
                        else -> false
                    }
                } ?: false
            }
            else -> false
        }
        nextButtonEnableSource.value = result
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                accountsLoadingSource.value = true
                // Clears any earlier account-list error before the request, so a retry doesn't
                // keep showing the old error.
                accountListErrorSource.value = ErrorViewState(null, null)
                val response = pensionRepository.getSendFundsAccounts()
                // Codes from 200 to 399 count as success, e.g. 204 passes and 400 goes to the else
                // branch; a null code makes the check false.
                if (response.responseCode?.toInt() in 200..399) {
                    // A null body on success throws here, and the catch's non-HTTP branch turns
                    // that into an error state.
                    val accountResponse = response.response!!
                    accounts = accountResponse.accounts
                    // Keeps an existing selection across reloads; an empty list leaves it null.
                    if (selectedAccount == null) {
                        selectedAccount = accounts?.firstOrNull()
                    }
                    accounts?.also {
                        accountListForPickerSource.value = accountMapper.listMap(it)
                    }
                    accountsLoadingSource.value = false
                    accountListErrorSource.value = ErrorViewState(null, null)
                } else {
                    accountsLoadingSource.value = false
                    accountListErrorSource.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    when (throwable.code()) {
                        // For 401 and 412, the error goes to the shared errorLiveData marked
                        // sensitive, and the function returns before the account-list error state
                        // is touched.
                        401,
                        412 -> {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        else -> throwable.toBaseResponse().also {
                            if (it != null) {
                                val (isConfirmation, message) = checkForConfirmation(it)
                                if (isConfirmation) {
                                    handleConfirmation(it.responseMessage, message)
                                    return@launch
                                } else {
                                    accountsLoadingSource.value = false
                                    accountListErrorSource.value = ErrorViewState(it, throwable)
                                }
                            } else {
                                accountsLoadingSource.value = false
                                accountListErrorSource.value = ErrorViewState(null, throwable)
                            }
                        }
                    }
                } else {
                    accountsLoadingSource.value = false
                    accountListErrorSource.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    /**
     * An out-of-range position yields a null account, and the balance check then gets empty
     * branch, number and currency strings. Each call emits new data for the automatic balance
     * check.
     */
    fun onAccountSelected(position: Int) {
        selectedAccount = accounts?.getOrNull(position)
        dataForAutoCheckBalanceSource.value = CheckBalanceData(
            accountBranch = selectedAccount?.branch ?: "",
            accountNumber = selectedAccount?.number ?: "",
            currency = selectedAccount?.currency ?: ""
        )
    }

    fun onAmountEntered(amount: Double) {
        this.amount = amount
    }

    /**
     * Every new status from the balance view recomputes the button state.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        checkNextButtonEnabling()
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    fun onContractNumberChanged(contractNumber: String) {
        this.contractNumber = contractNumber
        checkNextButtonEnabling()
    }

    fun onSsnChanged(ssn: String) {
        this.ssn = ssn
        checkNextButtonEnabling()
    }

    fun onInputOptionSelected(position: Int) {
        // Position must be 0 (contract number) or 1 (SSN); any other value makes List.get throw
        // IndexOutOfBoundsException.
        val selected = inputOptions[position]
        selectedInputOptionSource.value = selected
        checkNextButtonEnabling()
    }

    /**
     * Looks up the customer by the chosen identifier and emits the summary data on success; the
     * progress flag wraps the whole call.
     */
    fun getCustomerInformationAndProceed() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Any option other than "SSN" uses the contract-number endpoint; a null identifier
                // is sent as an empty string.
                val response = if (selectedInputOptionSource.value?.code == "SSN")
                    pensionRepository.getSendFundsCustomerInformationWithSSN(ssn ?: "")
                else
                    pensionRepository.getSendFundsCustomerInformationWithContractNumber(contractNumber ?: "")
                val (isConfirmation, message) = checkForConfirmation(response)
                // Order matters: confirmation is checked first, then approval, then the success
                // code, so a confirmation response never reaches the summary.
                when {
                    isConfirmation -> {
                        handleConfirmation(
                            response.responseMessage,
                            message,
                        )
                    }
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        val customer = response.response!!
                        // The arguments are positional and must follow
                        // SendFundsSummaryDomainData's parameter order. selectedAccount!! throws
                        // if no account was ever set, and that throwable goes to handleError.
                        summaryDomainDataReadySource.value = SendFundsSummaryDomainData(
                            customer.firstName ?: "",
                            customer.lastName ?: "",
                            customer.paymentType ?: "",
                            customer.companyName ?: "",
                            customer.planName ?: "",
                            customer.companyImage ?: "",
                            amount,
                            selectedAccount?.currency ?: "",
                            selectedAccount!!,
                            contractNumber ?: "",
                            ssn ?: "",
                            selectedInputOptionSource.value!!,
                            description
                        )
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (isConfirmation, message) = checkForConfirmation(response)
                        when {
                            isConfirmation -> {
                                handleConfirmation(
                                    response.responseMessage,
                                    message,
                                )
                            }
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, including confirmation, approval and early errors, so the
                // progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Example: with the third account selected this gives 2. It falls back to 0 when nothing is
     * selected or accounts is null. An account missing from the list gives -1, since indexOf
     * returns -1 rather than null.
     */
    val selectedAccountIndex
        get() = selectedAccount?.let { accounts?.indexOf(it) ?: 0 } ?: 0

    /**
     * Matches by Option equality; the initial selection is the first option, so this starts at 0.
     */
    val selectedInputOptionIndex get() = inputOptions.indexOf(selectedInputOptionSource.value)

    /**
     * List order sets the picker positions used by onInputOptionSelected, and the codes are the
     * strings compared in checkNextButtonEnabling and getCustomerInformationAndProceed.
     */
    val inputOptions = listOf(
        Option(
            "CONTRACT_NUMBER",
            stringProvider.getLocalizedTextById(R.string.pension_contract_number)
        ),
        Option(
            "SSN",
            stringProvider.getLocalizedTextById(R.string.pension_identification_number)
        ),
    )
    /**
     * Declared after inputOptions because properties are initialized in declaration order and
     * first() needs the list; contract number is the default.
     */
    private val selectedInputOptionSource = MutableLiveData(inputOptions.first())
    val selectedInputOption: LiveData<Option> = selectedInputOptionSource

    /**
     * Emitted once per successful customer lookup and read by the UI to move on to the summary.
     */
    private val summaryDomainDataReadySource = SingleLiveEvent<SendFundsSummaryDomainData>()
    val summaryDomainDataReady: LiveData<SendFundsSummaryDomainData> = summaryDomainDataReadySource

    /**
     * Written only by onAccountSelected.
     */
    private val dataForAutoCheckBalanceSource = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = dataForAutoCheckBalanceSource

    /**
     * Follows the same state and error flow as getAccounts, but writes to the minimum-amount
     * loading, error and value holders.
     */
    fun getMinimumAmount() {
        coroutineScope.launch {
            try {
                loadingMinAmountSource.value = true
                errorMinAmountSource.value = ErrorViewState(null, null)
                val response = pensionRepository.minimumAmount()
                if (response.responseCode?.toInt() in 200..399) {
                    val minimumAmountResponse = response.response!!
                    minAmountSource.value = minimumAmountResponse
                    // Recomputes the button once the minimum amount arrives; the check itself
                    // reads only balance status, account, option and identifier.
                    checkNextButtonEnabling()
                    loadingMinAmountSource.value = false
                    errorMinAmountSource.value = ErrorViewState(null, null)
                } else {
                    loadingMinAmountSource.value = false
                    errorMinAmountSource.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    when (throwable.code()) {
                        // As in getAccounts, 401 and 412 go to the shared sensitive error and
                        // return without touching the minimum-amount states.
                        401,
                        412 -> {
                            errorLiveData.value = BaseError(
                                message = throwable.message(),
                                code = throwable.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        else -> throwable.toBaseResponse().also {
                            if (it != null) {
                                val (isConfirmation, message) = checkForConfirmation(it)
                                if (isConfirmation) {
                                    handleConfirmation(it.responseMessage, message)
                                    return@launch
                                } else {
                                    loadingMinAmountSource.value = false
                                    errorMinAmountSource.value = ErrorViewState(it, throwable)
                                }
                            } else {
                                loadingMinAmountSource.value = false
                                errorMinAmountSource.value = ErrorViewState(null, throwable)
                            }
                        }
                    }
                } else {
                    loadingMinAmountSource.value = false
                    errorMinAmountSource.value = ErrorViewState(null, throwable)
                }
            }
        }
    }
}
