/*
 * Declares save and read operations for two independent exchange-rate lists, the all list and the
 * other list.
 */
package al.com.bkt.mobile.util.currencyRatesProvider

import al.com.bkt.mobile.data.model.exchange.ExchangeRate

interface CurrencyRatesProvider {
    fun getSavedCurrencyRatesToAll(): List<ExchangeRate>

    fun saveCurrencyRatesToAll(currencyList: List<ExchangeRate>)

    fun getSavedCurrencyRatesOther(): List<ExchangeRate>

    fun saveCurrencyRatesOther(otherList: List<ExchangeRate>)
}
