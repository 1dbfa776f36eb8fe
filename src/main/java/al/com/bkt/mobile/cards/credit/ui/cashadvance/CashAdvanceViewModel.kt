/*
 * Backs the credit card cash advance screen. Picking a card loads the accounts in that card's
 * limit currency and auto-selects the first one. Changing the amount, account or amount mode
 * re-runs validation, which feeds validationLiveData. executeCashAdvance runs the repository call
 * while progressLiveData is true. On success it emits the response string through the single
 * event; on failure it reports through the base error handling. Both outcomes record an analytics
 * result event. HTTP 401 and 412 go straight to errorLiveData as sensitive errors. Other HTTP
 * errors are first checked for a confirmation request.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.data.Event.CreditCardCashAdvanceConfirmationEvent
import al.com.bkt.mobile.analytics.data.Event.CreditCardCashAdvanceResultEvent
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.cashadvance.CashAdvancePaymentModel
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardCashAdvanceRepository
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The string provider is used only while the object is being built, for the limit option labels
 * and the default amount currency.
 */
class CashAdvanceViewModel(
    stringProvider: StringProvider,
    private val cashAdvanceRepository: CreditCardCashAdvanceRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val validationMutableLiveData = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean> = validationMutableLiveData

    val accountsLiveData = MutableLiveData<List<Account>>()
    val errorAccountsLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Carries the response string of a successful executeCashAdvance call to the screen.
     */
    private val executeCashAdvanceSingleEvent = SingleLiveEvent<String>()
    val executeCashAdvanceEvent: LiveData<String> = executeCashAdvanceSingleEvent

    private fun recordCashAdvanceDetailsEvent() {
        analyticsManager.recordEvent(Event.CreditCardCashAdvanceDetailsEvent)
    }

    internal fun recordCashAdvanceResultEvent(resultEvent: CreditCardCashAdvanceResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Starts as true, so validation stays false until the user switches to a specific amount;
     * every assignment re-runs validate.
     */
    var useRemainingAmount: Boolean = true
        set(value) {
            field = value
            validate()
        }

    /**
     * The list order matches the companion indices: REMAINING_AMOUNT is 0 and SPECIFIC_AMOUNT is
     * 1.
     */
    val onlineLimitItems = listOf(
        stringProvider.getLocalizedTextById(R.string.remaining_amount),
        stringProvider.getLocalizedTextById(R.string.specific_amount)
    )

    var selectedCard: CreditCard? = null
        set(value) {
            field = value
            // A card with a limit currency starts an asynchronous account load. Without one, the
            // list is emptied and the account is cleared, and clearing it also re-runs validate.
            val currency = field?.limitCurrency
            if (currency != null) {
                getAccounts(currency)
            } else {
                accountsLiveData.postValue(emptyList())
                selectedAccount = null
            }
            // Recorded on every assignment, including null.
            recordCashAdvanceDetailsEvent()
        }

    var selectedAccount: Account? = null
        set(value) {
            field = value
            validate()
        }

    /**
     * The initializer runs while selectedCard is still null, so the starting currency is always
     * the local currency.
     */
    var amount: Pair<Double, String> = Pair(0.0, selectedCard?.limitCurrency ?: stringProvider.localCurrency)
        set(value) {
            field = value
            validate()
        }

    fun executeCashAdvance(creditCardNumber: String, accountNumber: String, accountBranch: String, amount: Double, currency: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                cashAdvanceRepository.executeCashAdvance(creditCardNumber, accountNumber, accountBranch, amount, currency).apply {
                    val responseCode = this.responseCode
                    // Any 2xx or 3xx code counts as success, for example 302; 400 and above, or a
                    // missing code, count as failure.
                    val isSuccess = responseCode != null && responseCode.toInt() in 200 until 400
                    if (isSuccess) {
                        // If a successful response has no body, the non-null assertion throws, and
                        // the catch block reports that as a non-HTTP error.
                        val response: String = this.response!!
                        executeCashAdvanceSingleEvent.value = response
                        recordCashAdvanceResultEvent(CreditCardCashAdvanceResultEvent(accountBranch, amount, currency))
                    }
                    // After a successful call the error state is built without a response
                    val errorResponse = if (isSuccess) null else this
                    val errorViewState = ErrorViewState(errorResponse, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(errorResponse, null)
                        // The failure event adds the error code and the server message, falling
                        // back to "Unknown error".
                        recordCashAdvanceResultEvent(
                            CreditCardCashAdvanceResultEvent(
                                accountBranch,
                                amount,
                                currency,
                                errorViewState.errorCode,
                                errorResponse?.responseMessage ?: "Unknown error"
                            )
                        )
                    }
                }
            } catch (throwable: Throwable) {
                // For a retrofit HttpException, code() is the HTTP status of the failed call.
                val response = if (throwable is HttpException) {
                    when (throwable.code()) {
                        // Unauthorized (401) and precondition failed (412) end the call here
                        // without recording a result event.
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                        else -> throwable.toBaseResponse()?.apply {
                            val (isConfirmation, confirmationType) = checkForConfirmation(this)
                            if (isConfirmation) {
                                handleConfirmation(responseMessage, confirmationType)
                                return@launch
                            }
                        }
                    }
                } else {
                    // Non-HTTP failures, such as network errors, carry no response, so the error
                    // state is built from the throwable alone.
                    null
                }
                ErrorViewState(response, throwable).apply {
                    if (isError()) {
                        handleResponseErrorOrThrowable(response, throwable)
                        // The message falls back from the server response message to the throwable
                        // message, then to "Unknown error".
                        recordCashAdvanceResultEvent(
                            CreditCardCashAdvanceResultEvent(
                                accountBranch,
                                amount,
                                currency,
                                errorCode,
                                response?.responseMessage ?: (throwable.message ?: "Unknown error")
                            )
                        )
                    }
                }
            } finally {
                // Runs on the early return@launch paths too, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getAccounts(currency: String) {
        coroutineScope.launch {
            try {
                cashAdvanceRepository.getCashAdvanceAccounts(currency).apply {
                    val responseCode = this.responseCode
                    // Uses the same 200 to 399 success range as executeCashAdvance.
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val accounts = this.response!!
                        accountsLiveData.value = accounts
                        // An empty list gives a null selection. Through the setter, either case
                        // re-runs validate.
                        selectedAccount = accounts.firstOrNull()
                        // A successful load replaces any earlier account error with an empty error
                        // state.
                        errorAccountsLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorAccountsLiveData.value = ErrorViewState(this, null)
                    }
                }
            } catch (throwable: Throwable) {
                val response = if (throwable is HttpException) {
                    when (throwable.code()) {
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_PRECON_FAILED -> {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                        else -> throwable.toBaseResponse()?.apply {
                            val (isConfirmation, confirmationType) = checkForConfirmation(this)
                            if (isConfirmation) {
                                handleConfirmation(responseMessage, confirmationType)
                                return@launch
                            }
                        }
                    }
                } else {
                    null
                }
                // Account loading failures record no analytics event, unlike cash advance
                // failures.
                errorAccountsLiveData.value = ErrorViewState(response, throwable)
            }
        }
    }

    /**
     * Checks only that the amount is positive, a looser rule than validate, which also checks the
     * card limit, the account and the amount mode.
     */
    fun isValid(): Boolean = amount.first > 0.0

    fun sendCashAdvanceConfirmationEvent(paymentData: CashAdvancePaymentModel) {
        val event = CreditCardCashAdvanceConfirmationEvent(
            accountType = paymentData.account.type?.accountTypeForEvents.NAIfNullOrEmpty,
            amount = paymentData.amount.first.orZero(),
            currency = paymentData.amount.second,
            date = getTodayDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY)
        )
        analyticsManager.recordEvent(event)
    }

    companion object {
        /**
         * Indices into onlineLimitItems.
         */
        const val REMAINING_AMOUNT = 0
        const val SPECIFIC_AMOUNT = 1
    }

    /**
     * Example: amount 100 with a limit of 500, an account chosen and specific amount mode gives
     * true. An amount of 500 or 600 gives false, because the check is strictly below the limit.
     * With no card, the limit falls back to -1.0, so the result is always false.
     */
    fun validate() {
        validationMutableLiveData.value = amount.first > 0.0 && amount.first < (selectedCard?.availableCashWithdrawalLimit ?: -1.0) &&
                selectedAccount != null &&
                !useRemainingAmount
    }
}
