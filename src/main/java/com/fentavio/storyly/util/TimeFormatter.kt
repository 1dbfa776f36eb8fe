package com.fentavio.storyly.util

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Formats the provided [value] to a compact number string with a k, m or b suffix.
 */
internal fun formatCompactNumber(value: Long): String {
    // Example: 1,569,999 gives "1.5m", since DOWN truncates. 12,345 gives "12.3k", and 999 gives
    // "999".
    val decimalFormat = DecimalFormat("##.#")
    decimalFormat.roundingMode = RoundingMode.DOWN
    return when {
        // Integer division first, so abs works on the quotient and negatives get suffixes too:
        // -1500 gives "-1.5k".
        abs(value / 1000000000) >= 1 -> "${decimalFormat.format(value.toFloat() / 1000000000)}b"
        abs(value / 1000000) >= 1 -> "${decimalFormat.format(value.toFloat() / 1000000)}m"
        abs(value / 1000) >= 1 -> "${decimalFormat.format(value.toFloat() / 1000)}k"
        else -> value.toString()
    }
}
