/*
 * Describes converting an amount, given in amountCurrency, from one currency to another.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeTransactionConversion(
    val fromCurrency: String,
    val toCurrency: String,
    val amount: Double,
    val amountCurrency: String
)
