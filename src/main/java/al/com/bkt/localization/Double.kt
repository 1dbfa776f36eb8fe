/*
 * Formats Double amounts as money text. toMoneyFormat uses a fixed digit count through format when
 * one is given, or else toMoneyFormatWithoutCurrency, which uses an English currency formatter
 * with its symbol blanked and at least two decimals; the currency text is then appended.
 * toMoneyFormatWithEmpty adds a placeholder for null amounts, and toMoneyFormatExponentResize
 * shrinks the decimal part with a size span.
 */
package al.com.bkt.localization

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The pattern groups thousands and keeps the given number of decimals using the default locale, so
 * 1234.5.format(2) gives 1,234.50 under an English default.
 */
fun Double.format(digits: Int): String = String.format("%#,.${digits}f", this)

fun Double?.toMoneyFormatWithEmpty(
    context: Context,
    currency: String? = "",
    digits: Int? = null
): String {
    // A null amount renders as a fixed placeholder followed by the currency.
    return if (this != null)
        toMoneyFormat(context, currency, digits)
    else
        "##.### $currency"
}

fun Double.toMoneyFormat(context: Context, currency: String? = "", digits: Int? = null): String {
    val formattedBalance =
        if (digits == null) {
            toMoneyFormatWithoutCurrency(context)
        } else {
            format(digits)
        }

    return "$formattedBalance $currency"
}

fun Double.toMoneyFormatExponentResize(
    context: Context,
    currency: String = "",
    resizeRatio: Float = 0.5f
): SpannableString {

    val formattedPrice = toMoneyFormatWithoutCurrency(context)

    // Span starts at the character just before the trailing digits
    var exponentSubstringIdx = 0
    // This walks back over the trailing digits. For 1,234.50 the loop stops at the dot and the
    // index lands on it, so the span covers .50 and the currency.
    var i = formattedPrice.length - 1
    while (i > -1 && formattedPrice[i].isDigit()) {
        exponentSubstringIdx = i - 1
        i--
    }

    val string = SpannableString("$formattedPrice $currency")

    try {
        val sizeSpan = RelativeSizeSpan(resizeRatio)

        string.setSpan(
            sizeSpan,
            exponentSubstringIdx,
            string.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return string
}

fun Double.toMoneyFormatWithoutCurrency(context: Context): String {
    val nf = NumberFormat.getCurrencyInstance(Locale.ENGLISH)

    val decimalFormat = nf as DecimalFormat
    val decimalFormatSymbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols

    // To remove default currency symbol
    decimalFormatSymbols.currencySymbol = ""

    // Set symbol for formatting
    decimalFormat.decimalFormatSymbols = decimalFormatSymbols

    // Whole amounts still show two decimals, so 5.0 formats as 5.00.
    nf.minimumFractionDigits = 2

    return nf.format(this)
}
