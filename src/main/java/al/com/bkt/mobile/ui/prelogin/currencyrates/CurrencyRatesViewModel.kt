/*
 * Holds the pre-login currency rate screen's two rate lists, "to all" and "other", each paired
 * with its own error stream. On creation it either fetches both lists from the repository using
 * public headers or loads the copies last saved through the rates provider. Each successful fetch
 * publishes its list, saves it for offline use and clears its error. Any failure posts an
 * ErrorViewState instead. The screen reads results through the read-only LiveData getters and may
 * call either fetch again.
 */
package al.com.bkt.mobile.ui.prelogin.currencyrates

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.exchange.ExchangeRate
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CurrencyRatesViewModel constructor(
    private val exchangeRateRepository: PublicExchangeRateRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    val networkProvider: NetworkProvider,
    val currencyRatesProvider: SecureCurrencyRatesProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Each list field is paired with the error field below it. A fetch writes only to its own
     * pair, so a failure for one kind leaves the other kind's data untouched.
     */
    private val currencyRatesToAllLiveData =
        MutableLiveData<List<ExchangeRate>>()
    private val errorCurrencyRatesToAllLiveData =
        MutableLiveData<ErrorViewState>()

    private val currencyRatesOtherLiveData =
        MutableLiveData<List<ExchangeRate>>()
    private val errorCurrencyRatesOtherLiveData =
        MutableLiveData<ErrorViewState>()

    /**
     * The tab labels are read once, when the view model is constructed.
     */
    val tabItems: List<String> = stringProvider.currencyRatesTabItems


    init {
        // Without a connection, fall back to the last saved rates
        if (networkProvider.isNetworkAvailable()) {
            getCurrencyRatesToAll()
            getCurrencyRatesOther()
        } else {
            // No error value is posted on this path, so error observers get nothing until a later
            // fetch.
            currencyRatesToAllLiveData.value = currencyRatesProvider.getSavedCurrencyRatesToAll()
            currencyRatesOtherLiveData.value = currencyRatesProvider.getSavedCurrencyRatesOther()
        }
    }

    fun getCurrencyRatesOther() {
        // The error callback wraps the base response and throwable it receives into an
        // ErrorViewState for this kind only.
        handleAsyncAndError(error = { baseResponse, throwable ->
            errorCurrencyRatesOtherLiveData.value = ErrorViewState(baseResponse, throwable)
        }, execute = {
            val response = exchangeRateRepository.getToOtherExchangeRates(
                headerProvider.publicHeaders())
            if (response.responseCode?.toInt() in 200..399) {
                // Any code from 200 through 399, such as 204 or 302, reaches here. A null code is
                // not in the range and goes to the else branch. This branch relies on the response
                // body being present.
                val exchangeRatesResponse = response.response!!
                currencyRatesOtherLiveData.value = exchangeRatesResponse.exchangeRates
                currencyRatesProvider.saveCurrencyRatesOther(exchangeRatesResponse.exchangeRates)
                // An empty ErrorViewState replaces any earlier error for this kind once the data
                // has arrived.
                errorCurrencyRatesOtherLiveData.value = ErrorViewState()
            } else {
                // Codes outside the range are reported with the whole response attached.
                errorCurrencyRatesOtherLiveData.value = ErrorViewState(response = response)
            }
        })
    }

    fun getErrorCurrencyRatesOtherLiveData(): LiveData<ErrorViewState> = errorCurrencyRatesOtherLiveData

    fun getCurrencyRatesOtherLiveData(): LiveData<List<ExchangeRate>> = currencyRatesOtherLiveData

    /**
     * Works like getCurrencyRatesOther but calls the "to all" endpoint and writes to the "to all"
     * fields.
     */
    fun getCurrencyRatesToAll() {
        handleAsyncAndError(error = { baseResponse, throwable ->
            errorCurrencyRatesToAllLiveData.value = ErrorViewState(baseResponse, throwable)
        }, execute = {
            val response = exchangeRateRepository.getToALLExchangeRates(
                headerProvider.publicHeaders())
            if (response.responseCode?.toInt() in 200..399) {
                val exchangeRatesResponse = response.response!!
                currencyRatesToAllLiveData.value = exchangeRatesResponse.exchangeRates
                currencyRatesProvider.saveCurrencyRatesToAll(exchangeRatesResponse.exchangeRates)
                errorCurrencyRatesToAllLiveData.value = ErrorViewState()
            } else {
                errorCurrencyRatesToAllLiveData.value = ErrorViewState(response = response)
            }
        })
    }

    fun getErrorCurrencyRatesToAllLiveData(): LiveData<ErrorViewState> = errorCurrencyRatesToAllLiveData

    fun getCurrencyRatesToAllLiveData(): LiveData<List<ExchangeRate>> = currencyRatesToAllLiveData

    /**
     * The flag is passed unchanged into the analytics event.
     */
    fun sendCurrencyRatesMenuOpenedEvent(preLoginExchangeType: Boolean) {
        analyticsManager.recordEvent(Event.CurrencyRatesMenuOpenedEvent(preLoginExchangeType))
    }

}
