/*
 * Zero-pads a one-character number, so 7 becomes 07.
 */
package com.fentavio.storyly.util.formatter

internal object TimeFormat {
    fun padTwoDigits(n: Long): String = if (n.toString().length == 1) "0$n" else "$n"
}
