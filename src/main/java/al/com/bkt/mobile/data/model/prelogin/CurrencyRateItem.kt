/*
 * Pairs two currency symbols with the bank's buy and sell prices, kept as strings.
 */
package al.com.bkt.mobile.data.model.prelogin

data class CurrencyRateItem(
    val fromCurrencySymbol: String,
    val toCurrencySymbol: String,
    val bankBuysPriceStr: String,
    val bankSellsPriceStr: String,
)
