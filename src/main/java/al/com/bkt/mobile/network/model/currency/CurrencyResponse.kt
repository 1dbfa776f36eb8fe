/*
 * Wraps one non-null list of currency entries, which may still be empty.
 */
package al.com.bkt.mobile.network.model.currency

data class CurrencyResponse(
    val currencies: List<CurrencyDto>,
)
