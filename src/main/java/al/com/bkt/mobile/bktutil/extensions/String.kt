package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.mobile.bktutil.Constants
import al.com.bkt.mobile.bktutil.DateFormats

import android.graphics.Bitmap
import android.text.format.DateUtils
import android.util.Patterns

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.math.BigInteger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.text.toDoubleOrNull

/**
 * Month and day names follow the app language: Albanian gets its own names, other languages
 * the platform ones.
 */
private fun dateFormat(pattern: String) = SimpleDateFormat(pattern, LocalInfoProvider.getMonthsForDefaultLocale())

private fun String?.toDateOrNull(pattern: String): Date? {
    // Null, empty and blank text give null without any parsing attempt.
    if (isNullOrBlank()) return null
    return try {
        // A new formatter is made for each call because SimpleDateFormat keeps state and is not
        // thread-safe. It is lenient by default, so an out-of-range day such as the 30th of
        // February rolls over into March instead of failing.
        dateFormat(pattern).parse(this)
    } catch (e: ParseException) {
        null
    } catch (e: IllegalArgumentException) {
        // An invalid pattern also gives null instead of throwing.
        null
    }
}

private fun String?.reformatDateOrNull(inputFormat: String, outputFormat: String): String? =
    toDateOrNull(inputFormat)?.let { dateFormat(outputFormat).format(it) }

//region Dates

/**
 * Reads the receiver with [inputFormat] and writes it with [outputFormat]. A null receiver gives
 * an empty string; text that does not parse is returned as it is.
 */
fun String?.formatStringDate(inputFormat: String, outputFormat: String): String {
    if (this == null) return ""
    return reformatDateOrNull(inputFormat, outputFormat) ?: this
}

/**
 * Today on the device clock, written with [format].
 */
fun getTodayDate(format: String): String = dateFormat(format).format(Date())

/**
 * The full name of the month after the current one, in the app language.
 */
val nextMonthName: String
    get() = dateFormat(DateFormats.BUDGET_MONTH_DISPLAY_DATE_FORMAT)
        .format(Date().addTimeToDate(Calendar.MONTH, 1))

/**
 * Day and month, e.g. "05 March"; null when the receiver does not parse with [inputFormat].
 */
fun String?.convertDateToDayMonth(inputFormat: String): String? =
    reformatDateOrNull(inputFormat, DateFormats.DAY_MONTH_FORMAT)

/**
 * Day, month and year, e.g. "05 March 2024"; null when the receiver does not parse.
 */
fun String?.convertDateToDayMonthWithYear(inputFormat: String): String? =
    reformatDateOrNull(inputFormat, DateFormats.DAY_LONG_MONTH_YEAR_FORMAT)

/**
 * Day and month, with the year added only for dates outside the current year.
 */
fun convertDateToDayMonthAndShowYearForOldYears(date: String?, inputFormat: String): String? {
    val parsed = date.toDateOrNull(inputFormat) ?: return null
    val year = Calendar.getInstance().apply { time = parsed }.get(Calendar.YEAR)
    // The current year comes from the device clock in the default time zone.
    val outputFormat = if (year == Calendar.getInstance().get(Calendar.YEAR))
        DateFormats.DAY_MONTH_FORMAT
    else
        DateFormats.DAY_LONG_MONTH_YEAR_FORMAT
    return dateFormat(outputFormat).format(parsed)
}

/**
 * As [formatStringDate], but null when the receiver does not parse.
 */
fun String?.convertDateToDMYWithCommaSeparator(inputFormat: String, outputFormat: String): String? =
    reformatDateOrNull(inputFormat, outputFormat)

/**
 * Day, month and year with dots, e.g. "05.03.2024"; null when the receiver does not parse.
 */
fun String?.convertDateToDMYWithDotSeperator(inputFormat: String): String? =
    reformatDateOrNull(inputFormat, DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT)

/**
 * The time of day with an am/pm marker, e.g. "02:07 PM"; null when the receiver does not parse.
 */
fun String?.convertDateToAmPm(inputFormat: String): String? =
    toDateOrNull(inputFormat)?.let { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) }

/**
 * The date without its hour, e.g. "2024-03-05" (the form the transaction headers parse); null when
 * the receiver does not parse.
 */
fun String?.trimHourFromDate(inputFormat: String): String? =
    reformatDateOrNull(inputFormat, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)

fun String?.convertStringDateToDate(inputFormat: String): Date? = toDateOrNull(inputFormat)

/**
 * Epoch milliseconds of the date; null when the receiver does not parse.
 */
fun String?.convertStringDateToLong(inputFormat: String = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME): Long? =
    toDateOrNull(inputFormat)?.time

/**
 * The date relative to today in the device language, e.g. "Today", "Yesterday" or "3 days ago";
 * text that does not parse is returned as it is.
 */
fun String?.formatStringToRelativeDate(inputFormat: String): String {
    val date = toDateOrNull(inputFormat) ?: return this.orEmpty()
    // With a day as the smallest unit, a time earlier or later on the same day is never shown in
    // hours or minutes.
    return DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
}

/**
 * Milliseconds from now until the date, never below zero; null when the receiver does not parse.
 */
fun String?.getRemainingTimeFromDate(inputFormat: String): Long? =
    toDateOrNull(inputFormat)?.let { (it.time - System.currentTimeMillis()).coerceAtLeast(0) }

/**
 * Whole years from the date (e.g. a deposit's start) until today.
 */
fun String.calculateNumberOfYearsBetweenDates(inputFormat: String = DateFormats.DEPOSIT_FORMAT): Int {
    // Falls back to the date-only format; text that parses with neither gives 0.
    val start = toDateOrNull(inputFormat) ?: toDateOrNull(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME) ?: return 0
    val from = Calendar.getInstance().apply { time = start }
    val now = Calendar.getInstance()
    var years = now.get(Calendar.YEAR) - from.get(Calendar.YEAR)
    // One year is taken off when this year's anniversary day has not come yet. For example, a
    // start of 2020-09-01 and a today of 2024-03-05 give 4 - 1 = 3.
    if (now.get(Calendar.DAY_OF_YEAR) < from.get(Calendar.DAY_OF_YEAR)) years--
    return years.coerceAtLeast(0)
}

/**
 * Whether the receiver's day comes before [date]'s; dates that do not parse count as not before.
 * Only the day is compared, so both date-only and date-time texts can be given.
 */
fun String.isBeforeDate(date: String, inputFormat: String = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME): Boolean {
    // parse reads only as much text as the pattern needs, so a time after a date-only pattern is
    // ignored.
    val first = toDateOrNull(inputFormat) ?: return false
    val second = date.toDateOrNull(inputFormat) ?: return false
    return first.before(second)
}

/**
 * As [isBeforeDate], also true for the same day.
 */
fun String.isBeforeDateOrEqual(date: String, inputFormat: String = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME): Boolean {
    val first = toDateOrNull(inputFormat) ?: return false
    val second = date.toDateOrNull(inputFormat) ?: return false
    // Not after means before or the same; two texts for the same day parse to the same midnight.
    return !first.after(second)
}

/**
 * Whether [endDate] lies no further from the receiver (the start) than the period given as a
 * Calendar field and amount, e.g. (Calendar.MONTH, 14) for fourteen months.
 */
fun String.isDatePeriodValid(
    endDate: String,
    periodType: Int,
    periodValue: Int,
    inputFormat: String = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
): Boolean {
    val start = toDateOrNull(inputFormat) ?: return false
    val end = endDate.toDateOrNull(inputFormat) ?: return false
    // An end that falls exactly on the start plus the period still counts as valid.
    return !end.after(start.addTimeToDate(periodType, periodValue))
}

//endregion

//region Text

fun String?.containsIgnoreCase(text: String?): Boolean =
    this != null && text != null && contains(text, ignoreCase = true)

/**
 * An empty string counts as missing, just as null does; blank text is kept.
 */
fun String?.orText(text: String): String = if (isNullOrEmpty()) text else this

fun String.removeSpaces(): String = replace("\\s".toRegex(), "")

/**
 * Surrounding whitespace is trimmed before parsing; null and non-numeric text give the default.
 */
fun String?.toIntOrElse(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

/**
 * Capitalizes the first letter of every word and lower-cases the rest.
 */
fun String.toCapitalizedWords(locale: Locale = Locale.getDefault()): String =
    lowercase(locale).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

/**
 * Splits a full name at the first space: the first word is the first name, the rest the last
 * name. A single word gives an empty last name.
 */
fun String.toFirstNameAndLastName(): Pair<String, String> {
    // Runs of any whitespace count as one separator; an empty or blank name gives two empty
    // strings.
    val words = trim().split("\\s+".toRegex()).filter { it.isNotEmpty() }
    return Pair(words.firstOrNull().orEmpty(), words.drop(1).joinToString(" "))
}

/**
 * Replaces the characters in [range] with '*'; the part of the range outside the text is
 * ignored.
 */
fun String.maskRange(range: IntRange): String {
    val first = range.first.coerceAtLeast(0)
    // Clamping lets callers pass ranges longer than the text. For example, 1..10 on "Ann" masks
    // only "nn".
    val last = range.last.coerceAtMost(lastIndex)
    // An empty text, or a range wholly outside it, leaves the text unchanged.
    if (first > last) return this
    return replaceRange(first, last + 1, "*".repeat(last - first + 1))
}

/**
 * Keeps the first letter of every word of a name and masks the rest, e.g. "J*** D**".
 */
fun String.maskName(): String = split(" ").joinToString(" ") { it.maskRange(1..it.lastIndex) }

/**
 * The IBAN or account number in groups of four, e.g. "AL47 2121 1009".
 */
fun String.groupInFour(): String = removeSpaces().chunked(4).joinToString(" ")

/**
 * A soft token code in groups of three, three and two, as the "--- --- --" placeholder shows.
 */
fun String.toSoftOtpFormat(): String {
    val digits = removeSpaces()
    // Digits past the sixth all go in the last group, and shorter codes give fewer groups. For
    // example, "12345678" gives "123 456 78" and "1234" gives "123 4".
    return listOf(digits.take(3), digits.drop(3).take(3), digits.drop(6)).filter { it.isNotEmpty() }.joinToString(" ")
}

/**
 * Reads a text written by toMoneyFormat, e.g. "1,234.50 EUR", into its amount and currency.
 * A text without a number gives 0.
 */
fun getAmountAndCurrencyFromMoneyFormat(moneyFormat: String): Pair<Double, String> {
    val text = moneyFormat.trim()
    // The last space splits amount from currency, and commas are dropped as thousands separators.
    // For example, "1,234.50 EUR" gives 1234.5 and "EUR". Text without a space is read whole as
    // the amount, with an empty currency.
    val amount = text.substringBeforeLast(" ", text).replace(",", "").trim().toDoubleOrNull() ?: 0.0
    val currency = if (text.contains(" ")) text.substringAfterLast(" ") else ""
    return Pair(amount, currency)
}

/**
 * Card types whose card image is light, so the card number on it is written in black.
 */
fun String?.cardTypeBlackColor(): Boolean = this == Constants.CARD_TYPE_1 || this == Constants.CARD_TYPE_2

/**
 * Encodes the text as a square QR code; null when it cannot be encoded.
 */
fun String.toQrBitmap(size: Int = QR_SIZE): Bitmap? = try {
    // Any encoding failure, such as a text too long for a QR code, gives null.
    BarcodeEncoder().encodeBitmap(this, BarcodeFormat.QR_CODE, size, size)
} catch (e: Exception) {
    null
}

/**
 * Width and height in pixels.
 */
private const val QR_SIZE = 512

//endregion

//region Validation

fun String?.mailValidation(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun isValidMail(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * A name or surname: letters (any alphabet), spaces, apostrophes, dots and dashes.
 */
fun String.nameValidation(): Boolean = isNotBlank() && matches("^[\\p{L} .'-]+$".toRegex())

/**
 * IBAN check: two letters, two check digits and the account part, whose mod-97 value must be 1.
 */
fun String.validateIban(): Boolean {
    // Spaces are dropped and letters upper-cased first, so grouped or lower-case input is checked
    // the same way.
    val iban = removeSpaces().uppercase(Locale.ROOT)
    // Country letters, two check digits and 11 to 30 more characters, so 15 to 34 in total.
    if (!iban.matches("^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$".toRegex())) return false
    // The first four characters move to the end before the check, as the IBAN standard requires.
    val rearranged = iban.drop(4) + iban.take(4)
    // Each letter becomes two digits, from A = 10 to Z = 35.
    val numeric = rearranged.map { if (it.isLetter()) (it - 'A' + 10).toString() else it.toString() }.joinToString("")
    // BigInteger is needed because 34 characters can expand to about 68 digits, far beyond a Long.
    return BigInteger(numeric).mod(BigInteger.valueOf(97)) == BigInteger.ONE
}

/**
 * A phone number with its separators removed and its prefix written as the international one,
 * e.g. "044 123 456" or "00383 44 123 456" become "+38344123456".
 */
fun String.toValidPhoneNumberFormat(): String {
    val countryCode = LocalInfoProvider().getCountryPhoneCodeWithoutPlus()
    // Spaces, dashes, brackets, dots and slashes are dropped before the prefix is examined.
    var number = replace("[\\s\\-()./]".toRegex(), "")
    // Order matters: "00" must be checked before a single leading "0", and the country code before
    // a bare local number.
    number = when {
        number.startsWith("+") -> number
        number.startsWith("00") -> "+" + number.drop(2)
        number.startsWith(countryCode) -> "+$number"
        number.startsWith("0") -> "+$countryCode" + number.drop(1)
        else -> "+$countryCode$number"
    }
    return number
}

/**
 * True for a number in the form [toValidPhoneNumberFormat] gives, of this country and with the
 * length of its mobile numbers.
 */
fun String.phoneNumberIsValid(): Boolean {
    val countryCode = LocalInfoProvider().getPhoneCountryCode()
    val length = if (Constants.IS_AL_APP) Constants.MOBILE_NUMBER_LENGTH_ALBANIA else Constants.MOBILE_NUMBER_LENGTH_KOSOVA
    // Only the part after the country code is checked; it must be all digits and exactly the
    // mobile number length for this app's country.
    return startsWith(countryCode) && removePrefix(countryCode).let { it.length == length && it.all(Char::isDigit) }
}

/**
 * The local part of a phone number: digits only, without the country code and a leading zero,
 * e.g. "+383 44 123 456" becomes "44123456".
 */
fun String.toCountryValidPhoneFormat(localInfoProvider: LocalInfoProvider): String {
    // Every non-digit is dropped, including the plus, so "+383..." and "00383..." differ only by
    // the leading "00" removed below.
    var phone = replace("\\D+".toRegex(), "")
    val countryCode = localInfoProvider.getCountryPhoneCodeWithoutPlus()
    if (phone.startsWith("00$countryCode")) phone = phone.removePrefix("00")
    // Runs after the "00" removal, so both international forms lose the country code here.
    if (phone.startsWith(countryCode)) phone = phone.removePrefix(countryCode)
    // The trunk zero goes last, so it is removed from "044..." and not from inside the country
    // code.
    if (phone.startsWith("0")) phone = phone.removePrefix("0")
    return phone
}

//endregion

//region Password rules

fun String.checkLength(): Boolean = length in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH

/**
 * Any alphabet counts, not only A-Z; the same holds for digits below.
 */
fun String.checkIncludesOneLowercaseLetter(): Boolean = any { it.isLowerCase() }

fun String.checkIncludesOneUppercaseLetter(): Boolean = any { it.isUpperCase() }

fun String.checkIncludesOneNumber(): Boolean = any { it.isDigit() }

/**
 * True when no three digits in a row are the same (111) or consecutive up or down (123, 321).
 */
fun String.checkSameOrConsecutive(): Boolean = windowed(3).none { part ->
    part.all(Char::isDigit) && (
        (part[0] == part[1] && part[1] == part[2]) ||
            (part[1] - part[0] == 1 && part[2] - part[1] == 1) ||
            (part[0] - part[1] == 1 && part[1] - part[2] == 1)
        )
}

/**
 * Both bounds are inclusive, so 8 and 16 characters both pass.
 */
private const val PASSWORD_MIN_LENGTH = 8
private const val PASSWORD_MAX_LENGTH = 16

//endregion
