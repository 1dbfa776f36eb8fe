/*
 * Backs a giro payment details screen: it loads the user's payment accounts on creation, tracks
 * the chosen account and amount, and asks the transfer repository whether the balance covers the
 * amount. Changing the amount or the account starts a debounced balance check whose result feeds
 * validate(), which drives isNextButtonEnabled. The Next button can enable only after both the
 * account load and a balance check have succeeded. getReviewItem() then packages the state for the
 * review step, and setPaymentDetails() must be called first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.details

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.payment.giro.GiroPaymentDetail
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.giro.GiroPaymentReviewItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class GiroPaymentDetailsViewModel(
    private val giroPaymentRepository: GiroPaymentRepository,
    private val transferRepository: TransferRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    val accountsLiveData = MutableLiveData<List<Account>>()
    val accountCurrency: ObservableField<String> = ObservableField("")
    private val accountsErrorLiveData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = accountsErrorLiveData
    /**
     * Holds the last balance-check result: first is whether the check succeeded, and second is the
     * overdraft message or an empty string. validate() needs first to be true.
     */
    private val checkBalanceLiveData = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceEvent: LiveData<Pair<Boolean, String>> = checkBalanceLiveData

    val isNextButtonEnabled = ObservableBoolean(false)


    var selectedAccount: Account? = null
    private var checkBalanceJob: Job? = null
    private var paymentDetail: GiroPaymentDetail? = null
    val paymentDetails: GiroPaymentDetail?
        get() = paymentDetail
    var date = ""
    var description: String? = null
    /**
     * The setter starts a balance check only when the value really changes, so assigning 10.0
     * twice makes one check, not two.
     */
    var amount: Double = 0.0
        set(value) {
            if (value != field) {
                field = value
                checkBalance()
            }
        }

    /**
     * Overwritten by each successful balance check and passed on into the review item.
     */
    var useOverdraft = false

    /**
     * Gives an empty list until loadAccounts() has published a result.
     */
    val accounts: List<Account>
        get() = accountsLiveData.value ?: ArrayList()

    init {
        loadAccounts()
    }

    fun setPaymentDetails(details: GiroPaymentDetail) {
        paymentDetail = details
    }

    fun checkBalance() {
        // Cancelling the previous job means that only the most recent amount or account change
        // reaches the repository.
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            try {
                // Debounce rapid changes before querying the balance
                delay(500)

                // With a zero or negative amount, the Next button is refreshed and no request is
                // sent.
                if (amount <= 0.0) {
                    validate()
                }
                if (!(amount > 0.0))
                    return@launch

                // If no account is selected yet, empty strings are sent for branch, number and
                // currency.
                val response = transferRepository.checkBalance(
                    selectedAccount?.branch ?: "",
                    selectedAccount?.number ?: "",
                    selectedAccount?.currency ?: "",
                    amount
                )

                val responseCode = response.responseCode
                // Any code from 200 to 399 counts as success, and the body is then cast to
                // CheckBalanceResponse.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val balanceResponse = response.response as CheckBalanceResponse
                    // An overdraft still counts as a passing check, but it carries the server
                    // message so the screen can show it.
                    if (balanceResponse.overdraftUsed == true) {
                        checkBalanceLiveData.value =
                            Pair(true, balanceResponse.message ?: "")

                    } else {
                        checkBalanceLiveData.value = Pair(true, "")
                    }

                    useOverdraft = balanceResponse.overdraftUsed ?: false
                    validate()
                } else {
                    checkBalanceLiveData.value = Pair(false, "")
                }
                validate()
            } catch (throwable: Throwable) {
                // Rethrowing keeps the cancellation from the debounce in checkBalance() from being
                // reported as a failed check.
                if (throwable is CancellationException) throw throwable
                if (throwable is HttpException) {
                    // A 401 or 412 goes to the shared errorLiveData and returns early, leaving the
                    // button state as it was.
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value =
                            BaseError(null, throwable.message(), throwable.code(), true)
                        return@launch
                    }
                    val baseResponse = throwable.toBaseResponse()
                    if (baseResponse != null) {
                        // When checkForConfirmation reports a confirmation, handleConfirmation
                        // takes over and this check ends without updating the balance state.
                        val (booleanValue, type) = checkForConfirmation(baseResponse)
                        if (booleanValue) {
                            handleConfirmation(baseResponse.responseMessage, type)
                            return@launch
                        }
                    }
                }

                // Any other failure marks the check as failed, so validate() turns the button off.
                checkBalanceLiveData.value = Pair(false, "")

                validate()

            }
        }
    }

    /**
     * Labels are localized through stringProvider, and missing detail fields show as empty
     * strings.
     */
    fun getDetailValues(): List<Pair<CharSequence, CharSequence>> {
        return listOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.bill_number),
                paymentDetails?.referenceNumber ?: ""
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.company_id),
                paymentDetails?.institutionId ?: ""
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.institution),
                paymentDetails?.institutionName ?: ""
            )
        )
    }


    fun getReviewItem(): GiroPaymentReviewItem? {
        // Passing validate() proves that selectedAccount is set and the amount is positive.
        // paymentDetails must already have been set through setPaymentDetails().
        if (validate()) {
            return GiroPaymentReviewItem(
                paymentDetails!!,
                selectedAccount!!,
                date,
                description,
                Amount(amount, selectedAccount?.currency ?: ""),
                useOverdraft
            )
        }

        return null
    }

    /**
     * The picker model is matched to a loaded account by number against accountId. If nothing
     * matches, the selection, the currency and the balance state all stay unchanged.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.let {
            it.firstOrNull { i -> i.number == account.accountId }?.let { acc ->
                selectedAccount = acc
                accountCurrency.set(acc.currency ?: "")
                checkBalance()
            }
        }
    }

    fun validate(): Boolean {
        // Every condition must hold: a successful balance check, a positive amount, a selected
        // account, and an account load whose ErrorViewState reports isError() as false. Before
        // loadAccounts() finishes, the state is null and the result is false.
        val isValid = checkBalanceLiveData.value != null &&
                checkBalanceLiveData.value!!.first &&
                amount > 0.0 &&
                selectedAccount != null &&
                (errorAccountsLiveData.value != null &&
                    !errorAccountsLiveData.value!!.isError())

        // Sets the Next button's observable as a side effect on every call, not only when the
        // result is used.
        isNextButtonEnabled.set(isValid)

        return isValid
    }

    fun loadAccounts() {
        coroutineScope.launch {
            try {
                val response = giroPaymentRepository.getPaymentAccounts()

                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val accountResponse = response.response as AccountResponse
                    accountsLiveData.value = accountResponse.accounts

                    // Publishes an error state with no response and no throwable after a
                    // successful load, and validate() needs this state to be present.
                    accountsErrorLiveData.value = ErrorViewState(null, null)

                } else {
                    accountsErrorLiveData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                // Session-level codes 401 and 412 go to the shared errorLiveData, not the accounts
                // error.
                if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
                    errorLiveData.value =
                        BaseError(null, throwable.message(), throwable.code(), true)
                    return@launch
                }
                val response = (throwable as? HttpException)?.toBaseResponse()
                if (response != null) {
                    val (booleanValue, type) = checkForConfirmation(response)
                    if (booleanValue) {
                        handleConfirmation(response.responseMessage, type)
                        return@launch
                    }
                }

                // Records the failure with whatever response could be parsed (null for errors that
                // are not HTTP) together with the throwable.
                accountsErrorLiveData.value = ErrorViewState(response, throwable)
            }
        }
    }
}
