/*
 * Holds a duration split into units and renders it. The total helpers fold larger units into a
 * smaller one when the token set lacks them.
 */
package com.fentavio.storyly.util.formatter

internal data class DateTimeField(
    val day: Long = 0,
    val hour: Long = 0,
    val minute: Long = 0,
    val second: Long = 0
) {
    fun toTimeString(): String {
        // The day prefix appears only when positive: 1 day 2 h 3 min 4 s gives 1/02:03:04.
        return (if (day > 0) "$day/" else "") +
            "${TimeFormat.padTwoDigits(hour)}:${TimeFormat.padTwoDigits(minute)}:${
            TimeFormat.padTwoDigits(second)
            }"
    }

    fun getTotalHours(formats: Set<DateTimeFormat>): Long {
        var value = hour
        if (DateTimeFormat.DAY !in formats) {
            value += 24 * day
        }
        return value
    }

    fun getTotalMinutes(formats: Set<DateTimeFormat>): Long {
        var value = minute
        // Only the HOUR token stops the folding. For example, 2 days 1 h 5 min with neither token
        // gives 2945.
        if (DateTimeFormat.HOUR !in formats) {
            value += 60 * hour
            if (DateTimeFormat.DAY !in formats) {
                value += 24 * 60 * day
            }
        }
        return value
    }
}
