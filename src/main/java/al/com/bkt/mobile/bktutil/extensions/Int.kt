/*
 * Int helpers that turn null into zero, clamp negatives to zero (-3 gives 0) and build a localized
 * day count.
 */
package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.content.Context

fun Int?.orZero(): Int {
    return this ?: 0
}
/**
 * The number goes in as text under the day placeholder.
 */
fun Int.toDays(context: Context): String {
    return context.localizedText(
        R.string.days_format, "days_format", listOf(
            "day" to "$this"
        )
    )
}
fun Int.takeZeroIfMinus(): Int {
    return if (this < 0) 0 else this
}
