/*
 * Resolves display text from a string key or resource id, preferring LocalizeIt.getString and
 * falling back to the app's string resources, then fills ${name} placeholders. The Fragment
 * overloads, the TextView binding adapters and the remaining-time formatter all route through
 * Context.localizedText. The locale helpers set or read a Configuration's primary locale, and use
 * the locale-list API on Android N and later.
 */
package al.com.bkt.localization

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment

import com.seldalia.localizeit.LocalizeIt

import java.util.Locale

import obfuscated.com.seldalia.accountsecurity.LocaleListSetup
import obfuscated.com.seldalia.accountsecurity.LocaleLists

fun String.addParentheses(): String {
    return "($this)"
}

fun Fragment.localizedText(@StringRes resId: Int): String {
    // Returns empty when the fragment has no context.
    return this.context?.localizedText(resId = resId) ?: ""
}

fun Fragment.localizedText(
    @StringRes resId: Int? = null,
    resKey: String? = null,
    replacementList: List<Pair<String, String>> = emptyList()
): String {
    return this.context?.localizedText(
        resId = resId,
        resKey = resKey,
        replacementList = replacementList
    )
        ?: ""
}

fun Context.localizedText(
    @StringRes resId: Int? = null,
    resKey: String? = null,
    replacementList: List<Pair<String, String>> = emptyList()
): String {
    // With neither an id nor a non-blank key, there is nothing to look up.
    if (resId == null && resKey.isNullOrBlank()) return ""

    return try {
        // getIdentifier returns 0 for an unknown key. That id only matters if the resource
        // fallback below is reached, where it throws into the catch.
        val res = if (resId == null) resources.getIdentifier(resKey, "string", packageName) else resId
        val key = resKey ?: resources.getResourceEntryName(res)

        // Escaped \n and \' sequences in the looked-up text become a real newline and apostrophe.
        var text = LocalizeIt.getString(key)
            ?.replace("\\n", "\n")
            ?.replace("\\'", "'")

        if (text.isNullOrBlank()) {
            text = resources.getString(res)
            Log.i("LocalizedText", "The default value will use for ${key}.")
        }

        if (replacementList.isNotEmpty()) {
            for (item in replacementList) {
                // Each pair replaces the literal ${first} with second, so the pair (count, 3)
                // turns You have ${count} into You have 3.
                text = text?.replace("\${${item.first}}", item.second)
            }
        }

        text ?: resKey ?: ""
    } catch (ex: Exception) {
        // Any lookup failure returns the raw key, or an empty string for id-only calls.
        Log.i("LocalizedText", "Localization key($resId) not found")
        resKey ?: ""
    }
}

/**
 * Splits the seconds into whole days, hours and minutes and drops the leftover seconds, so 90061
 * gives 1 day, 1 hour, 1 minute.
 */
fun Long.formatRemainingSeconds(context: Context): String {
    val days = this / (24 * 3600)
    val hours = (this % (24 * 3600)) / 3600
    val minutes = (this % 3600) / 60

    val daySuffix = if (days > 1) context.localizedText(R.string.days) else context.localizedText(R.string.day)
    val hourSuffix = if (hours > 1) context.localizedText(R.string.hours) else context.localizedText(R.string.hour)
    val minSuffix = if (minutes > 1) context.localizedText(R.string.minutes) else context.localizedText(R.string.minute)

    // When days are present, minutes appear only alongside nonzero hours, so 86460 seconds prints
    // just 1 day.
    return when {
        days > 0 ->
            when {
                hours > 0 -> String.format("%d $daySuffix, %2d $hourSuffix, %2d $minSuffix", days, hours, minutes)
                else -> String.format("%d $daySuffix", days)
            }

        hours > 0 ->
            when {
                minutes > 0 -> String.format("%2d $hourSuffix, %2d $minSuffix", hours, minutes)
                else -> String.format("%2d $hourSuffix", hours)
            }

        minutes > 0 -> String.format("%2d $minSuffix", minutes)
        else -> context.localizedText(R.string.less_than_a_minute)
    }
}

@BindingAdapter("localizedText")
fun TextView.setLocalizedText(resKey: String) {
    this.text = context.localizedText(resKey=resKey)
}

@BindingAdapter("localizedText")
fun TextView.setLocalizedText(@StringRes resId: Int) {
    this.text = context.localizedText(resId = resId)
}

fun Configuration.setLocaleCompat(locale: Locale) {
    // Android N and later keep locales as a list. LocaleListSetup.prepare() runs before that list
    // is built and set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleListSetup.prepare()
        setLocales(
            LocaleLists.createLocaleList(
                arrayOf(locale)
            )
        )
    } else {
        @Suppress("Deprecation")
        setLocale(locale)
    }
}

val Context.currentLocale: Locale
    get() {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first entry of the list is the configuration's primary locale.
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }
    }
