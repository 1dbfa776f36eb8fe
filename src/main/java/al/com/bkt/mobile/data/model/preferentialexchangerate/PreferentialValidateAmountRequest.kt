/*
 * Sends a currency pair plus a transaction amount and its currency for validation.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialValidateAmountRequest(
    val fromCurrency: String,
    val toCurrency: String,
    val transactionAmount: Double,
    val transactionCurrency: String
)
