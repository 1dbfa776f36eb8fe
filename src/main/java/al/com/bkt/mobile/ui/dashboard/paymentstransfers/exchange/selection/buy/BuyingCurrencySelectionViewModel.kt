/*
 * Backs the screen for choosing which currency to buy in an exchange. initArguments stores a full
 * and a frequent currency list and publishes both, and filterCurrencies narrows them by code or
 * name into two observable lists. getToAccounts asks the repository for accounts that can receive
 * the chosen currency and publishes them once. It also sets noAccountForCurrency when none come
 * back. Progress, confirmation, approval and errors go through progressLiveData, approvalLiveData
 * and the confirmation and error helpers.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.buy

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.model.ExchangeType

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class BuyingCurrencySelectionViewModel(
    private val exchangeRepository: ExchangeRepository,
    private val analyticsManager: AnalyticsManager
) :
    BaseViewModel() {
    private val currenciesLiveData = MutableLiveData<List<Currency>>()
    private val frequentCurrenciesLiveData = MutableLiveData<List<Currency>>()
    /**
     * These unfiltered lists are kept apart from the LiveData so each filter starts from the full
     * set, not from the previous filtered result.
     */
    private var currencies = listOf<Currency>()
    private var frequentCurrencies = listOf<Currency>()
    private var exchangeType: ExchangeType? = null
    var selectedCurrency: Currency? = null
    /**
     * Set to true when the last successful response had a null or empty account list, and false
     * otherwise.
     */
    var noAccountForCurrency: ObservableBoolean = ObservableBoolean(false)

    fun filterCurrencies(query: String?) {
        when {
            // A null or empty query restores both complete lists.
            query.isNullOrEmpty() -> {
                currenciesLiveData.value = currencies
                frequentCurrenciesLiveData.value = frequentCurrencies
            }
            else -> {
                // This is a case-insensitive substring match on code or name; for example, query
                // "eu" keeps a currency whose code is "EUR".
                currenciesLiveData.value =
                    currencies.filter { it.code.contains(
                        query,
                        ignoreCase = true
                    ) || it.name.contains(query, ignoreCase = true) }
                frequentCurrenciesLiveData.value =
                    frequentCurrencies.filter { it.code.contains(
                        query,
                        ignoreCase = true
                    ) || it.name.contains(query, ignoreCase = true) }
            }
        }
    }

    fun getCurrenciesLiveData(): LiveData<List<Currency>> {
        return currenciesLiveData
    }

    fun getFrequentCurrenciesLiveData(): LiveData<List<Currency>> {
        return frequentCurrenciesLiveData
    }

    /**
     * A SingleLiveEvent is used so each account result is delivered as a one-shot event rather
     * than replayed as state.
     */
    private val toAccountsLiveData = SingleLiveEvent<List<Account>>()

    fun getToAccounts(
        type: ExchangeType,
        buyingCurrency: Currency
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = exchangeRepository.getAccountsForExchange(
                    type.key,
                    "TO",
                    buyingCurrency.code
                )
                // Confirmation is checked first, then approval, and only then the status code.
                val (handledConfirmation, confirmation) = checkForConfirmation(response)
                when {
                    handledConfirmation -> handleConfirmation(response.responseMessage, confirmation)
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null responseCode gives null, which is not in the range, so it falls
                    // through to the error branch; a non-numeric code throws and is handled in the
                    // catch.
                    response.responseCode?.toInt() in 200..399 -> {
                        // The cast assumes the payload is an AccountResponse; any other type
                        // throws and is caught below.
                        val accountResponse = response.response as AccountResponse
                        if (accountResponse.accounts.isNullOrEmpty()) {
                            noAccountForCurrency.set(true)
                        } else {
                            noAccountForCurrency.set(false)
                        }
                        // The list is posted even when it is null or empty, so observers also
                        // learn that nothing was found.
                        toAccountsLiveData.value = accountResponse.accounts
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // An HTTP error can still carry a body with confirmation or approval details. If
                // no body can be built, the raw exception is handled instead.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    response?.let {
                        val (handledConfirmation, confirmation) = checkForConfirmation(response)
                        when {
                            handledConfirmation -> handleConfirmation(
                                response.responseMessage,
                                confirmation
                            )
                            checkForApproval(response) -> approvalLiveData.value = response
                            else -> handleError(response)
                        }
                    } ?: handleError(t)
                } else {
                    handleError(t)
                }
            } finally {
                // Runs on every path, so the progress indicator is always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun getToAccountsLiveData(): LiveData<List<Account>> {
        return toAccountsLiveData
    }

    fun initArguments(
        currencies: List<Currency>,
        frequentCurrencies: List<Currency>,
        type: ExchangeType
    ) {
        this.exchangeType = type

        this.frequentCurrencies = frequentCurrencies
        this.frequentCurrenciesLiveData.value = frequentCurrencies

        // Both lists must be set here before filterCurrencies is called, or filtering works on
        // empty lists.
        this.currencies = currencies
        this.currenciesLiveData.value = currencies
    }

    fun sendBuyCurrencySelectionEvent() {
        // This records the buy-currency selection screen event with the analytics manager.
        analyticsManager.recordEvent(
            Event.BuyCurrencySelectionEvent
        )
    }
}
