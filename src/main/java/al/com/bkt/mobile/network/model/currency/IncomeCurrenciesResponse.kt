/*
 * Matches the other currency lists, but its list field is named incomeCurrencies instead of
 * currencies.
 */
package al.com.bkt.mobile.network.model.currency

data class IncomeCurrenciesResponse(
    val incomeCurrencies: List<CurrencyDto>,
)
