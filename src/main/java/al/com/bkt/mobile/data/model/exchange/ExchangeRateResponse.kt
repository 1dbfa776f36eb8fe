/*
 * Carries just a buy rate and a sell rate, with no currency codes.
 */
package al.com.bkt.mobile.data.model.exchange

data class ExchangeRateResponse(
    val buyRate: Double,
    val sellRate: Double
)
