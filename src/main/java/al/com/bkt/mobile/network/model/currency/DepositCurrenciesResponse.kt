/*
 * Has the same shape as CurrencyResponse: one non-null, possibly empty list of entries.
 */
package al.com.bkt.mobile.network.model.currency

data class DepositCurrenciesResponse(
    val currencies: List<CurrencyDto>,
)
