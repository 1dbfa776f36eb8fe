/*
 * Fetches exchange rates through getToALLExchangeRates with the public headers and feeds the
 * result to the widget. On success it replaces factory.rates, asks AppWidgetManager to refresh
 * list_currencies and broadcasts EXCHANGE_RATES_LOADED; on a missing or non-200 code it broadcasts
 * EXCHANGE_RATES_ERROR instead.
 */
package al.com.bkt.mobile.ui.widgets.currencyrates

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.exchange.ExchangeRatesResponse

import android.util.Log

import retrofit2.HttpException

class ExchangeRatesTask(private val factory: CurrencyWidgetFactory) {

    suspend fun run() {
        try {
            val response = factory.exchangeRateRepository.getToALLExchangeRates(factory.publicHeaders)

            // A null code counts as failure; the response's own message is sent, or the generic
            // error text when that message is null.
            if (response.responseCode == null || response.responseCode != 200) {
                factory.createPendingIntent(
                        factory.application,
                        true,
                        response.responseMessage ?: factory.stringProvider.genericError,
                        CurrencyWidgetFactory.EXCHANGE_RATES_ERROR,
                        CurrencyWidgetFactory.ERROR_MESSAGE_EXTRAS
                ).send()
                return
            }

            // A missing list becomes empty, which still clears the rows currently shown.
            val exchangeRates =
                    response.response?.exchangeRates ?: listOf()
            factory.rates.clear()
            factory.rates.addAll(exchangeRates)
            factory.appWidgetManager.notifyAppWidgetViewDataChanged(factory.widgetId, R.id.list_currencies)


            factory.createPendingIntent(
                    factory.application,
                    false,
                    true,
                    CurrencyWidgetFactory.EXCHANGE_RATES_LOADED,
                    CurrencyWidgetFactory.EXCHANGE_RATES_LOADED_EXTRAS
            ).send()


        } catch (e: HttpException) {
            val responseCode = e.response()?.code()
            // 401 and 412 start a fresh handshake, which reloads rates if it succeeds; other HTTP
            // errors are only logged.
            if (responseCode == 412 || responseCode == 401) {
                factory.callHandshake()
            }
            e.printStackTrace()
            Log.d(
                    "CurrencyWidgetFactory",
                    "exchange rates method throws exception ${e.message}"
            )
        }
    }
}
