/*
 * Holds one non-null converted amount as a Double, nothing more.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeConversion(
    val convertedAmount: Double
)
