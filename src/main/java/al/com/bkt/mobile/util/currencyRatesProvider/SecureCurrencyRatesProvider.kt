/*
 * Keeps the two exchange-rate lists as JSON strings in AppSecurity's encrypted storage, with one
 * fixed key per list. Each save serializes the whole list with a new Gson and writes it under the
 * key that its matching getter reads. Getters parse the string back and return an empty list
 * rather than null when nothing usable is stored.
 */
package al.com.bkt.mobile.util.currencyRatesProvider

import al.com.bkt.mobile.data.model.exchange.ExchangeRate

import com.google.gson.Gson
import com.seldalia.appsecurity.AppSecurity

class SecureCurrencyRatesProvider : CurrencyRatesProvider {

    override fun getSavedCurrencyRatesToAll(): List<ExchangeRate> {
        // A null default means nothing is stored, which falls through to the elvis branch and
        // returns an empty list.
        AppSecurity.getEncryptedString(
            "CURRENCY_RATES_ALL",
            null
        )?.let { savedString ->
            try {
                val myType: List<ExchangeRate> =
                    Gson().fromJson(savedString, Array<ExchangeRate>::class.java).asList()
                return myType
            } catch (e: Exception) {
                // Malformed JSON ends here, as does JSON such as null that yields no array and so
                // fails at asList.
                return emptyList()
            }
        } ?: return emptyList()
    }


    override fun saveCurrencyRatesToAll(currencyList: List<ExchangeRate>) {

        AppSecurity.putEncryptedString(
            "CURRENCY_RATES_ALL",
            Gson().toJson(currencyList)
        )
    }

    override fun getSavedCurrencyRatesOther(): List<ExchangeRate> {
        AppSecurity.getEncryptedString(
            "CURRENCY_RATES_OTHER",
            null
        )?.let { savedString ->
            try {
                val myType: List<ExchangeRate> =
                    Gson().fromJson(savedString, Array<ExchangeRate>::class.java).asList()
                return myType
            } catch (e: Exception) {
                return emptyList()
            }
        } ?: return emptyList()
    }


    override fun saveCurrencyRatesOther(otherList: List<ExchangeRate>) {
        AppSecurity.putEncryptedString(
            "CURRENCY_RATES_OTHER",
            Gson().toJson(otherList)
        )
    }


    companion object {

    }

}
