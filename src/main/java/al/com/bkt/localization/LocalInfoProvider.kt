/*
 * Supplies fixed regional values (currency code, currency image address and phone prefix) and
 * turns date strings or Date values into day, month and year text. The companion builds
 * DateFormatSymbols for the default locale and swaps in local month and weekday names when the
 * default language is sq. Both getFormattedDate overloads format through those symbols.
 */
package al.com.bkt.localization

import android.annotation.SuppressLint

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class LocalInfoProvider {

    /**
     * The property is open so subclasses can return another currency code.
     */
    open val localCurrency: String
        get() = "EUR"

    fun getLocalCurrencyImage() = "https://smart4c.bkt.com.al/images/smart4c/currency/EUR.png"

    fun getFormattedDate(dateString: String?, inputFormat: String): String {
        var formattedString = ""
        // Null or empty input, like any parse or format failure, yields an empty string.
        if (dateString == null || dateString.isEmpty()) return ""

        try {
            // Parsing uses the default locale, so any month or day names in the input must match
            // it.
            val srcSdf = SimpleDateFormat(inputFormat, Locale.getDefault())
            val sourceDate = srcSdf.parse(dateString)
            formattedString = getFormattedDate(sourceDate)
        } catch (e: Exception) {
        }

        return formattedString
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormattedDate(date: Date?): String {
        if (date == null) return ""

        var formattedDate = ""
        try {
            // The output has a two-digit day, the full month name taken from the prepared symbols,
            // and a four-digit year.
            val destDateFormat = SimpleDateFormat("dd MMMM, yyyy", getMonthsForDefaultLocale())
            formattedDate = destDateFormat.format(date)
        } catch (e: Exception) {
        }

        return formattedDate
    }

    fun getPhoneCountryCode() = "+383"

    /**
     * Strips the plus, so +383 becomes 383.
     */
    fun getCountryPhoneCodeWithoutPlus() = getPhoneCountryCode().replace("+", "")

    companion object {
        private val albanianMonthNames =
            arrayOf(
                "Janar", "Shkurt", "Mars", "Prill", "Maj", "Qershor", "Korrik", "Gusht",
                "Shtator", "Tetor", "Nëntor", "Dhjetor"
            )

        // Index 0 is blank because Calendar weekday constants start at 1 with Sunday.
        private val albanianDayNames =
            arrayOf(
                "",
                "e Diel",
                "e Hënë",
                "e Martë",
                "e Mërkurë",
                "e Enjte",
                "e Premte",
                "e Shtunë"
            )

        const val ALBANIA_LANGUAGE_TAG = "sq"

        // Only a default language of sq replaces the month and weekday names; other locales keep
        // their own.
        fun getMonthsForDefaultLocale() = DateFormatSymbols.getInstance(Locale.getDefault()).apply {
            if (Locale.getDefault().language == ALBANIA_LANGUAGE_TAG) {
                weekdays = getDaysInAlbania()
                months = getMonthsInAlbania()
            }
        }

        fun getMonthsInAlbania() = albanianMonthNames

        fun getDaysInAlbania() = albanianDayNames
    }
}
