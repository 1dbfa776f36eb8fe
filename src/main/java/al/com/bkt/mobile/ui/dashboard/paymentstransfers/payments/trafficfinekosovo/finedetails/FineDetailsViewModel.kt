/*
 * Backs a fine-payment screen: it loads the payer's accounts as soon as it is built, shows the
 * fine's detail rows and builds a review item once the input passes validation. Picking an account
 * starts a balance check for the fine amount. The check result, the account-load result and the
 * chosen account together decide whether Next is enabled, through validate. In both network calls,
 * 401/412 failures go to the shared error event, responses that need confirmation go to
 * handleConfirmation, and all other failures land in this screen's own LiveData. Until
 * setFineDetails is called, detail rows show empty text and the balance check uses amount zero.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finedetails

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.FinePaymentReviewItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FineDetailsViewModel(
    private val repository: TrafficFinesRepository,
    private val transferRepository: TransferRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Holds the loaded accounts. selectedAccountChanged looks accounts up here, so a selection
     * made before the list arrives (value still null) is ignored.
     */
    private val accountsLiveData = MutableLiveData<List<TaxAccount>>()
    /**
     * Starts empty and changes only when an account is selected.
     */
    private val accountCurrency = ObservableField("")
    /**
     * Starts empty and is copied into the review item as is; validate does not check it.
     */
    private var date: String = ""
    private var fineDetails: FineDetails? = null
    private var selectedAccount: TaxAccount? = null
    private var description: String? = null
    /**
     * Stays null until getAccounts finishes. validate needs a non-null, non-error value here, so
     * Next stays disabled until the accounts load succeeds.
     */
    private val errorAccountsLiveData = MutableLiveData<ErrorViewState>()
    /**
     * The first value is true only after a successful balance check. The second is the overdraft
     * message, or empty when no overdraft was used. The screen reads it through the read-only
     * checkBalanceEvent.
     */
    private val checkBalanceLiveData = MutableLiveData<Pair<Boolean, String>>()
    private val checkBalanceEvent: LiveData<Pair<Boolean, String>> = checkBalanceLiveData
    /**
     * Only validate writes this flag.
     */
    private val nextButtonEnabled = ObservableBoolean(false)

    /**
     * Starts the account load during construction, so the account list and its error state begin
     * filling before the screen asks for them.
     */
    init {
        getAccounts()
    }

    fun getAccountCurrency() = accountCurrency

    fun getAccounts() {
        coroutineScope.launch {
            try {
                repository.getFineAccountsKosovo().mapSuccess {
                    // Assumes a success result always carries a response body.
                    accountsLiveData.value = response!!.accounts
                    // Posts an empty error state so that validate treats the accounts load as
                    // successful.
                    errorAccountsLiveData.value = ErrorViewState(null, null)
                }.mapError {
                    errorAccountsLiveData.value = ErrorViewState(this, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // Returning here leaves errorAccountsLiveData unchanged, so it may still
                        // be null and keep Next disabled.
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val errorBaseResponse = throwable.toBaseResponse()
                    /**
                     *  if error response is not null and requires another OTP validation process
                     *  this process should be initiated
                     * */
                    errorBaseResponse?.let {
                        // Some error bodies ask for another confirmation step. That flow takes
                        // priority over showing an account error.
                        val (needsConfirmation, confirmationType) = it.checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(message = it.responseMessage, type = confirmationType)
                            return@launch
                        }
                        errorAccountsLiveData.value = ErrorViewState(errorBaseResponse, throwable)
                    } ?: run {
                        // The HTTP error body could not be read, so only the throwable is
                        // reported.
                        errorAccountsLiveData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    errorAccountsLiveData.value = ErrorViewState(null, throwable)
                }
            }
        }
    }

    fun getAccountsLiveData() = accountsLiveData

    fun getCheckBalanceEvent() = checkBalanceEvent

    fun getDate(): String = date

    fun getDescription() = description

    /**
     * Builds the rows in a fixed order. A missing field shows as empty text, and a missing amount
     * is formatted as zero with an empty currency.
     */
    fun getDetailValues(): List<Pair<CharSequence, CharSequence>> = listOf(
        stringProvider.getLocalizedTextById(R.string.institution) to (fineDetails?.institution ?: ""),
        stringProvider.getLocalizedTextById(R.string.institution_name) to (fineDetails?.institutionName ?: ""),
        stringProvider.getLocalizedTextById(R.string.fine_number) to (fineDetails?.fineNumber ?: ""),
        stringProvider.getLocalizedTextById(R.string.name) to (fineDetails?.name ?: ""),
        stringProvider.getLocalizedTextById(R.string.surname) to (fineDetails?.surname ?: ""),
        stringProvider.getLocalizedTextById(R.string.municipality) to (fineDetails?.municipality ?: ""),
        stringProvider.getLocalizedTextById(R.string.incident_date) to fineDetails?.incidentDate.formatStringDate(inputFormat = DateFormats.TRAFFIC_FINE_RESPONSE_FORMAT,
            outputFormat = DateFormats.DATE_PICKER_FORMAT),
        stringProvider.getLocalizedTextById(R.string.fine_amount) to stringProvider.moneyFormat(fineDetails?.amount.orZero(), fineDetails?.currency ?: "")
    )

    fun getErrorAccountsLiveData(): LiveData<ErrorViewState> = errorAccountsLiveData

    fun getFineDetails() = fineDetails

    /**
     * Calls validate, which also refreshes the Next button. The forced unwrap of selectedAccount
     * relies on validate requiring a selection. The amount uses the selected account's currency,
     * not the fine's currency.
     */
    fun getReviewItem() = if (validate()) FinePaymentReviewItem(
        details = fineDetails!!,
        selectedAccount = selectedAccount!!,
        date = date,
        description = description,
        amount = Amount(fineDetails!!.amount.orZero(), selectedAccount?.currency.orEmpty())
    ) else null

    fun getSelectedAccount() = selectedAccount

    fun isNextButtonEnabled(): ObservableBoolean = nextButtonEnabled

    fun onDateSelected(date: String) {
        this.date = date
    }

    fun onDescriptionChanged(input: String) {
        description = input
    }

    /**
     * Matches the account by number against accountId. With no match, the previous selection stays
     * and no balance check runs.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
            accountCurrency.set(it.currency)
            checkBalance()
        }
    }

    fun setFineDetails(details: FineDetails) {
        this.fineDetails = details
    }

    /**
     * With no account selected, the request is sent with empty branch, number and currency.
     * Without fine details, the amount is zero.
     */
    fun checkBalance() {
        coroutineScope.launch {
            try {
                transferRepository.checkBalance(
                    accountBranch = selectedAccount?.branch.orEmpty(),
                    accountNumber = selectedAccount?.number.orEmpty(),
                    transactionCurrency = selectedAccount?.currency.orEmpty(),
                    transactionAmount = fineDetails?.amount.orZero()
                ).mapSuccess {
                    val balanceResponse = response!!
                    // A null overdraftUsed counts as false, so the message is sent only when an
                    // overdraft was really used.
                    if (balanceResponse.overdraftUsed == true) {
                        checkBalanceLiveData.value = true to balanceResponse.message.orEmpty()
                    } else {
                        checkBalanceLiveData.value = true to ""
                    }
                    validate()
                }.mapError {
                    // A failed check stores false, which disables Next at the following validate.
                    checkBalanceLiveData.value = false to ""
                }
                // Runs after either branch, so the button reflects failed checks as well as
                // successful ones.
                validate()
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error event
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        // Returning here skips validate, so Next keeps its previous state.
                        return@launch
                    }
                    val errorBaseResponse = throwable.toBaseResponse()
                    /**
                     *  if error response is not null and requires another OTP validation process
                     *  this process should be initiated
                     * */
                    errorBaseResponse?.let {
                        val (needsConfirmation, confirmationType) = it.checkForConfirmation()
                        if (needsConfirmation) {
                            handleConfirmation(message = it.responseMessage, type = confirmationType)
                            // A confirmation flow also skips validate and leaves the previous
                            // balance result in place.
                            return@launch
                        }
                        checkBalanceLiveData.value = false to ""
                    } ?: run {
                        checkBalanceLiveData.value = false to ""
                    }
                } else {
                    checkBalanceLiveData.value = false to ""
                }
                // Refreshes Next after any stored failure, so an account that passed an earlier
                // check cannot stay enabled.
                validate()
            }
        }
    }

    /**
     * Example: the check posted (true, ""), an account is selected and the accounts load posted
     * its empty error state, so the result is true. If the balance value is still null, the result
     * is false, because null == true is false.
     */
    fun validate(): Boolean {
        val isValid = checkBalanceLiveData.value?.first == true
                && selectedAccount != null
                && errorAccountsLiveData.value?.isError() == false
        nextButtonEnabled.set(isValid)
        return isValid
    }

}
