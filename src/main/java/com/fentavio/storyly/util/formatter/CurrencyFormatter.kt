/*
 * Formats a non-zero amount as money in the first locale of the device configuration. It returns
 * null for a zero or missing amount, and an empty string when any step throws.
 */
package com.fentavio.storyly.util.formatter

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

internal class CurrencyFormatter(private val context: Context) : AmountFormatter() {
    override fun format(amount: Float?, currency: String?): String? {
        return try {
            if ((amount == 0f || amount == null).not()) {
                val locale =
                    ConfigurationCompat.getLocales(context.resources.configuration)[0]
                val format = NumberFormat.getCurrencyInstance(locale) as? DecimalFormat

                // getInstance throws IllegalArgumentException for an unrecognised code. That case
                // is mapped to null so the text can still be shown as a symbol.
                val currencyInstance = try {
                    Currency.getInstance(currency)
                } catch (illegal: IllegalArgumentException) {
                    null
                }

                if (currencyInstance != null) {
                    format?.currency = currencyInstance
                }
                // The raw currency text replaces the locale's symbol while the locale's number
                // pattern is kept.
                if (currencyInstance == null) {
                    val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
                    decimalFormatSymbols.currencySymbol = currency
                    format?.decimalFormatSymbols = decimalFormatSymbols
                }
                // Null when the locale's currency format is not a DecimalFormat.
                format?.format(amount)
            } else {
                null
            }

        } catch (ex: Exception) {
            ""
        }
    }
}
