/*
 * Backs the screen where the user picks which currency to sell in an exchange. initArguments
 * stores the full and frequent currency lists, minus the buying currency, and publishes them.
 * filterCurrencies then narrows those stored lists as the user types. getFromAccounts loads the
 * source accounts for the chosen currency. It sends the response to confirmation, approval,
 * success or error handling and shows progress while it runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.sell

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

class SellingCurrencySelectionViewModel(
    private val exchangeRepository: ExchangeRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private lateinit var exchangeType: ExchangeType

    private val _currenciesLiveData = MutableLiveData<List<Currency>>()
    val currenciesLiveData: LiveData<List<Currency>>
        get() = _currenciesLiveData

    private val _frequentCurrenciesLiveData = MutableLiveData<List<Currency>>()
    val frequentCurrenciesLiveData: LiveData<List<Currency>>
        get() = _frequentCurrenciesLiveData

    /**
     * Source lists for filtering. Every query starts from these, so a new query never narrows an
     * earlier result.
     */
    private var currencies = listOf<Currency>()
    private var frequentCurrencies = listOf<Currency>()

    var selectedCurrency: Currency? = null

    /**
     * Set to true when the successful response carries a null or empty account list.
     */
    var noAccountForCurrency: ObservableBoolean = ObservableBoolean(false)
    private val _fromAccountsLiveData = SingleLiveEvent<List<Account>?>()
    val fromAccountsLiveData: LiveData<List<Account>?>
        get() = _fromAccountsLiveData


    fun filterCurrencies(query: String?) {
        // A null or empty query restores the full lists. Otherwise a currency matches if its code
        // or its name contains the query, ignoring case. For example, "eu" matches code "EUR".
        val filteredCurrencies = if (query.isNullOrEmpty()) {
            currencies
        } else {
            currencies.filter { currency -> currency.code.contains(query, true) || currency.name.contains(query, true) }
        }
        val filteredFrequentCurrencies = if (query.isNullOrEmpty()) {
            frequentCurrencies
        } else {
            frequentCurrencies.filter { currency -> currency.code.contains(query, true) || currency.name.contains(query, true) }
        }
        _currenciesLiveData.value = filteredCurrencies
        _frequentCurrenciesLiveData.value = filteredFrequentCurrencies
    }

    fun getFromAccounts(type: ExchangeType, sellingCurrency: Currency) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                // Asks for accounts on the "FROM" side of the exchange, keyed by exchange type and
                // the selling currency code.
                val response = exchangeRepository.getAccountsForExchange(type.key, "FROM", sellingCurrency.code)
                val confirmation = checkForConfirmation(response)
                // Checks run in order: confirmation, then approval, then status code. Only the
                // first match is handled.
                when {
                    confirmation.first -> handleConfirmation(response.responseMessage, confirmation.second)
                    checkForApproval(response) -> approvalLiveData.value = response
                    else -> response.responseCode?.toInt()?.let {
                        // Any code from 200 to 399 counts as success, so 204 succeeds and 404 goes
                        // to error handling. The body is required here; a null body throws into
                        // the catch block.
                        if (it in 200..399) {
                            response.response!!.also { accountResponse ->
                                noAccountForCurrency.set(accountResponse.accounts.isNullOrEmpty())
                                _fromAccountsLiveData.value = accountResponse.accounts
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    } ?: kotlin.run { setErrorLiveData(response) }
                }
            } catch (throwable: Throwable) {
                // An HTTP error body is parsed and goes through the same confirmation and approval
                // checks as a normal response. If it cannot be parsed, the generic error handler
                // gets the exception.
                if (throwable is HttpException) {
                    val errorResponse = throwable.toBaseResponse()
                    if (errorResponse != null) {
                        val confirmation = checkForConfirmation(errorResponse)
                        when {
                            confirmation.first -> handleConfirmation(errorResponse.responseMessage, confirmation.second)
                            checkForApproval(errorResponse) -> approvalLiveData.value = errorResponse
                            else -> handleError(errorResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, so the progress indicator is cleared even after a failure.
                progressLiveData.value = false
            }
        }
    }

    fun initArguments(buyingCurrency: Currency, currencies: List<Currency>, frequentCurrencies: List<Currency>, type: ExchangeType) {
        this.exchangeType = type
        // If EUR is being bought, [EUR, USD, GBP] becomes [USD, GBP], so the user cannot sell the
        // currency they are buying.
        this.frequentCurrencies = frequentCurrencies.filter { it.code != buyingCurrency.code }
        _frequentCurrenciesLiveData.value = this.frequentCurrencies
        this.currencies = currencies.filter { it.code != buyingCurrency.code }
        _currenciesLiveData.value = this.currencies
    }

    fun sendSellCurrencySelectionEvent() {
        // Only records the analytics event; it changes no state.
        analyticsManager.recordEvent(Event.SellCurrencySelectionEvent)
    }
}
