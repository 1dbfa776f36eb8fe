/*
 * Wraps a list of exchange rates, which is empty when constructed without one.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeRatesResponse(
    val exchangeRates: List<ExchangeRate> = emptyList()
)
