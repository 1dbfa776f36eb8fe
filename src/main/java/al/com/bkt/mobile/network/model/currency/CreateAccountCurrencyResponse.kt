/*
 * Pairs a non-null account type with a non-null list of currency entries.
 */
package al.com.bkt.mobile.network.model.currency

data class CreateAccountCurrencyResponse(
    val accountType: String,
    val currencies: List<CurrencyDto>,
)
