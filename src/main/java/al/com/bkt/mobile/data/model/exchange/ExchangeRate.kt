/*
 * Holds the buy and sell rates for one currency pair, with optional display names and image paths.
 */
package al.com.bkt.mobile.data.model.exchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class ExchangeRate(
    val fromCurrency: String,
    val toCurrency: String,
    val buyRate: Double,
    val sellRate: Double,
    val fromCurrencyName: String?,
    val fromCurrencyImagePath: String?,
    val toCurrencyName: String?,
    val toCurrencyImagePath: String?
): Parcelable
