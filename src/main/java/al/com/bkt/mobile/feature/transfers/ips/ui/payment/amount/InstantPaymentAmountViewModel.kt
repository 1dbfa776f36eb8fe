/*
 * Backs the amount step of an instant payment: it keeps the recipient passed to initialize, loads
 * the user's accounts, checks the entered amount against the selected account's balance, and
 * assembles the confirmation model. Account loading fills both the raw accounts list and the
 * picker models. Selecting an account or changing the amount calls checkBalance, which posts
 * overdraft info and an amountNotEnough message and runs validate. validate combines that message
 * with the details text and the selected account into a single validation event. initialize must
 * run before getConfirmationModel, and an account and a date must already be chosen.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.IPSTransferConfirmationModel
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccountType
import al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentAmountViewModel(
    private val accountRepository: AccountRepository,
    private val checkBalanceRepository: CheckBalanceRepository,
    private val localInfoProvider: LocalInfoProvider,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Set only by initialize; because it is lateinit, reading it earlier (as getConfirmationModel
     * does) throws UninitializedPropertyAccessException.
     */
    private lateinit var searchedAccountType: InstantPaymentAccountType
    lateinit var easyAddress: EasyAddressResult
        private set
    lateinit var searchValue: IpsSearchValue
        private set

    /**
     * 0.0 counts as nothing entered, since isAmountEntered needs a strictly positive value before
     * any balance check is sent.
     */
    var amount = 0.0
        private set
    var details: String? = null
        private set
    var selectedDate: Date? = null
        private set

    var selectedAccount: Account? = null
        private set

    /**
     * Falls back to 0 when the selected number is not in the list, so it is never -1.
     */
    var selectedAccountIndex: Int = 0
        private set

    /**
     * Raw accounts in the same order as the AccountModel list posted to the picker;
     * onAccountSelected and getConfirmationModel read account data from here.
     */
    private val accounts = arrayListOf<Account>()
    private val accountListMutable = MutableLiveData<List<AccountModel>>()
    private val accountListErrorMutable = MutableLiveData<ErrorViewState>()
    private val overdraftUsageMutable = MutableLiveData<OverdraftUsageInfo>()
    /**
     * Null means the amount passed the balance check; any string, even an empty one, marks it as
     * not enough, and validate accepts only null.
     */
    private val amountNotEnoughMutable = MutableLiveData<String?>()
    private val validationEventMutable = SingleLiveEvent<Boolean>()
    /**
     * Kept so a newer balance check can cancel an older one that is still in flight.
     */
    private var balanceCheckJob: Job? = null

    val validationEvent: LiveData<Boolean> get() = validationEventMutable

    val accountListLiveData: LiveData<List<AccountModel>>
        get() = accountListMutable

    val accountListErrorLiveData: LiveData<ErrorViewState>
        get() = accountListErrorMutable

    val overdraftUsageLiveData: LiveData<OverdraftUsageInfo>
        get() = overdraftUsageMutable

    val amountNotEnoughLiveData: LiveData<String?>
        get() = amountNotEnoughMutable

    val currency: String
        get() = localInfoProvider.localCurrency

    fun initialize(
        easyAddressResult: EasyAddressResult,
        searchedValue: IpsSearchValue,
        searchedType: Option,
    ) {
        this.easyAddress = easyAddressResult
        this.searchValue = searchedValue

        // Only these three option codes are accepted; any other code throws, so callers must pass
        // one of the options that map here.
        searchedAccountType = when (searchedType.code) {
            "PHONE_NUMBER" -> InstantPaymentAccountType.PHONE
            "NATIONAL_ID" -> InstantPaymentAccountType.SSN
            "EMAIL" -> InstantPaymentAccountType.MAIL
            else -> throw IllegalStateException("This type not found")
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = accountRepository.getAccounts()

                // A null responseCode makes the left side null, which is not in the range and
                // falls to the error branch; for example 204 succeeds and 400 fails.
                if (response.responseCode?.toInt() in 200..399) {
                    // Assumes a successful code always comes with a body; a missing body throws
                    // and ends up in the catch below as a generic error.
                    val accountList = response.response!!
                    val accountModels = accountList.map {
                        AccountModel(
                            it.number ?: "",
                            0,
                            it.description ?: "",
                            stringProvider.getAvailableAmount(
                                it.availableBalance.orZero(),
                                it.currency ?: ""
                            ),
                            it.mediumIconUrl,
                            it.branch,
                        )
                    }

                    // Clearing first means a retry replaces the list rather than appending
                    // duplicates to it.
                    accounts.clear()
                    accounts.addAll(accountList)
                    accountListMutable.postValue(accountModels)
                    // Posts a state holding neither a response nor a throwable, replacing any
                    // error state shown by an earlier failed load.
                    accountListErrorMutable.postValue(ErrorViewState(null, null))
                } else
                    accountListErrorMutable.postValue(ErrorViewState(response, null))
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Session-level codes go to the shared errorLiveData flagged as sensitive,
                    // instead of the account list's own error state.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = t.message(),
                            code = t.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Other HTTP failures have their body parsed; a confirmation request takes
                        // priority over showing an error.
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            val checkConfirmation =
                                (checkForConfirmation(baseResponse))
                            if (checkConfirmation.first) {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    checkConfirmation.second
                                )
                                // Leaves the coroutine so no account error is posted while the
                                // confirmation is being handled.
                                return@launch
                            }
                            accountListErrorMutable.postValue(
                                ErrorViewState(
                                    baseResponse,
                                    t
                                )
                            )
                        } else
                            accountListErrorMutable.postValue(ErrorViewState(null, t))
                    }
                } else
                    accountListErrorMutable.postValue(ErrorViewState(null, t))
            }
        }
    }

    /**
     * Resets the error state first so the screen stops showing the old failure while the reload
     * runs.
     */
    fun onAccountRetryClicked() {
        accountListErrorMutable.postValue(ErrorViewState(null, null))
        getAccounts()
    }

    fun onAccountSelected(accountNumber: String) {
        // With no match, selectedAccount becomes null, the index resolves to 0, and checkBalance
        // returns at its guard.
        selectedAccount = accounts.find { it.number == accountNumber }

        selectedAccountIndex = accounts.indexOf(selectedAccount).let {
            if (it == -1) 0
            else it
        }

        checkBalance()
    }

    fun checkBalance() {
        // Without both an account and a positive amount, no request is sent and the previous
        // amountNotEnough value stays as it is.
        if (selectedAccount == null || !isAmountEntered()) return

        // Each call cancels the earlier request before launching its own, so only the latest
        // amount typed decides amountNotEnough.
        balanceCheckJob?.cancel()
        balanceCheckJob = coroutineScope.launch {
            try {
                // Missing number or branch are sent as empty strings, and the currency is always
                // the local one, not the account's own currency.
                val response = checkBalanceRepository.checkBalance(
                    selectedAccount?.number ?: "",
                    selectedAccount?.branch ?: "",
                    localInfoProvider.localCurrency,
                    amount,
                )
                // When the first element of the pair is true, handleConfirmation receives the
                // message and the second element, and nothing else is posted.
                val checkConfirmation = (checkForConfirmation(response))
                if (checkConfirmation.first) {
                    handleConfirmation(response.responseMessage, checkConfirmation.second)
                    return@launch
                }

                response.responseCode?.let { responseCode ->
                    when (responseCode.toInt()) {
                        in 200..399 -> {
                            // Assumes a success code always carries overdraft data in the body.
                            overdraftUsageMutable.postValue(response.response!!)
                            validate()
                            validate()
                            if (ErrorViewState(null, null).isError()) amountNotEnoughMutable.postValue("")
                            else amountNotEnoughMutable.postValue(null)
                        }
                        else -> {
                            validate()
                            if (!ErrorViewState(response, null).isError()) amountNotEnoughMutable.postValue(
                                null
                            )
                            else {
                                amountNotEnoughMutable.postValue(response.responseMessage ?: "")
                            }
                        }
                    }
                } ?: run {
                    validate()
                    if (!ErrorViewState(response, null).isError()) amountNotEnoughMutable.postValue(null)
                    else amountNotEnoughMutable.postValue(response.responseMessage ?: "")
                }

            } catch (t: Throwable) {
                // Rethrown so that a job cancelled by a newer checkBalance call ends quietly
                // instead of posting a result for an outdated amount.
                if (t is CancellationException) throw t
                if (t is HttpException) {
                    // Same session-level handling as in getAccounts; the return skips validation
                    // entirely.
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = t.message(),
                            code = t.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    } else {
                        // The error body decides between a confirmation, an amountNotEnough
                        // message from the server, or a generic empty message.
                        val baseResponse = t.toBaseResponse()
                        if (baseResponse != null) {
                            val checkConfirmation =
                                (checkForConfirmation(baseResponse))
                            if (baseResponse.responseCode == 401 || t.code() == 412) {
                                handleError(baseResponse)
                                return@launch
                            }

                            if (checkConfirmation.first) {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    checkConfirmation.second
                                )
                                return@launch
                            } else {
                                validate()
                                if (!ErrorViewState(baseResponse, t).isError()) amountNotEnoughMutable.postValue(
                                    null
                                )
                                else amountNotEnoughMutable.postValue(
                                    baseResponse.responseMessage ?: ""
                                )
                            }
                        } else {
                            // No parseable body, so an empty string is posted, which still marks
                            // the amount as not enough when the state counts as an error.
                            validate()
                            if (!ErrorViewState(null, t).isError()) amountNotEnoughMutable.postValue(
                                null
                            )
                            else amountNotEnoughMutable.postValue("")
                        }
                    }

                } else {
                    // Non-HTTP failures, such as network errors, post an empty message under the
                    // same rule.
                    validate()
                    if (!ErrorViewState(null, t).isError()) amountNotEnoughMutable.postValue(
                        null
                    )
                    else amountNotEnoughMutable.postValue("")
                }
            }
        }


    }

    /**
     * Strictly greater than zero, so 0.0 and negative values both count as not entered.
     */
    fun isAmountEntered(): Boolean {
        return amount > 0
    }

    fun validate() {
        // All three must hold; for example, an enough-balance result with details "" still gives
        // false.
        val isAmountCorrect =
            amountNotEnoughLiveData.value == null && details?.isNotEmpty() == true && selectedAccount != null

        // setValue delivers at once, unlike postValue, and a SingleLiveEvent hands each result to
        // an observer only one time.
        validationEventMutable.setValue(isAmountCorrect)
    }

    fun onDetailsEntered(detailValue: String) {
        // Only revalidates; changing the details never triggers a new balance check.
        details = detailValue
        validate()
    }

    fun onAmountChanged(newAmount: Double) {
        // Each change, such as each digit typed, starts a new balance check that cancels the one
        // before it.
        amount = newAmount
        checkBalance()
    }

    fun sendInstantPaymentDetails() {
        // Only records the analytics event; it does not send any payment data.
        analyticsManager.recordEvent(Event.NewInstantPaymentDetailsEvent)
    }

    fun onDateSelected(dateValue: String) {
        selectedDate = try {
            // Parsed with the device locale, so the full month name must be in the device's
            // language; on failure the date becomes null, which getConfirmationModel does not
            // accept.
            SimpleDateFormat(DATE_SELECTION_FORMAT, Locale.getDefault()).parse(dateValue)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Requires initialize to have run and selectedAccount and selectedDate to be set; otherwise
     * the lateinit reads or the !! operators throw.
     */
    fun getConfirmationModel(): IPSTransferConfirmationModel {
        val locale = Locale.getDefault()

        // Formats with the same pattern used for parsing, so the text matches what the date picker
        // produced.
        val date = SimpleDateFormat(DATE_SELECTION_FORMAT, locale).format(selectedDate!!)

        // The amount is paired with the local currency, matching the currency used by the balance
        // check.
        return IPSTransferConfirmationModel(
            searchedAccountType,
            easyAddress.fullName,
            selectedAccount!!.number ?: "",
            selectedAccount!!.description ?: "",
            stringProvider.getAvailableAmount(
                selectedAccount!!.availableBalance.orZero(),
                selectedAccount!!.currency.orEmpty()
            ),
            selectedAccount!!.mediumIconUrl.orEmpty(),
            amount to localInfoProvider.localCurrency,
            details,
            searchValue,
            selectedDate!!,
            date
        )
    }

    companion object {
        /**
         * Shared by parsing in onDateSelected and formatting in getConfirmationModel, so changing
         * it affects both.
         */
        const val DATE_SELECTION_FORMAT = "dd MMMM, yyyy"
    }

}
