/*
 * Turns a template holding time tokens into countdown text for the moment render is called. render
 * reads the current epoch seconds and splits the time left into days, hours, minutes and seconds.
 * It then replaces each token found in the template with its value. The tokens present decide how
 * far larger units fold into smaller ones, through DateTimeField's total helpers. With no
 * template, the plain remaining-time string is returned instead.
 */
package com.fentavio.storyly.util.formatter

internal class CountdownText(
    private val template: String?,
    private val expiresAtSeconds: Long,
) {
    /**
     * Computed once per instance. toSet keeps the order of values(), so tokens are handled in the
     * enum's declaration order. It is null only when the template is null.
     */
    private val formats: Set<DateTimeFormat>? by lazy {
        template
            ?.let { template ->
                DateTimeFormat.values()
                    .filter {
                        template.contains(it.token)
                    }
                    .toSet()
            }
    }

    /**
     * Splits the seconds left into whole units. Once expiry is reached or passed, every field is
     * zero. For example, 90061 s left gives 1 day, 1 h, 1 min and 1 s.
     */
    private fun calculateRemainingTime(currentTimeSeconds: Long): DateTimeField {
        return if (currentTimeSeconds >= expiresAtSeconds) {
            DateTimeField()
        } else {
            val diffInSeconds = expiresAtSeconds - currentTimeSeconds
            val days = diffInSeconds / (60 * 60 * 24)
            val hours = diffInSeconds % (60 * 60 * 24) / (60 * 60)
            val minutes = diffInSeconds % (60 * 60) / 60
            val seconds = diffInSeconds % 60
            DateTimeField(days, hours, minutes, seconds)
        }
    }

    fun render(): String {
        val currentTimeSeconds = (System.currentTimeMillis() / 1000).toInt().toLong()
        val remainingTime = calculateRemainingTime(currentTimeSeconds)

        // Falls back to the unformatted remaining time, such as 1/02:03:04.
        var formattedText: String = template ?: return remainingTime.toTimeString()
        val availableFormats = formats ?: return remainingTime.toTimeString()

        for (format in availableFormats) {
            when (format) {
                DateTimeFormat.DAY -> {
                    val value = remainingTime.day
                    // The break also skips every token after DAY in the loop.
                    if (value == 0L) {
                        // No days left: the whole text becomes the plain remaining time
                        formattedText = remainingTime.toTimeString()
                        break
                    }
                    formattedText = formattedText.replace(format.token, value.toString())
                }
                DateTimeFormat.MINUTE_SECOND -> {
                    // Hours and days fold into minutes only when their tokens are absent. For
                    // example, 1 h 5 min 9 s with no HOUR token renders as 65:09.
                    val value = remainingTime.getTotalMinutes(availableFormats)
                    val secondsStr = TimeFormat.padTwoDigits(remainingTime.second)
                    formattedText = formattedText.replace(format.token, "${TimeFormat.padTwoDigits(value)}:$secondsStr")
                }
                DateTimeFormat.MINUTE -> {
                    val value = remainingTime.getTotalMinutes(availableFormats)
                    formattedText = formattedText.replace(format.token, value.toString())
                }
                DateTimeFormat.SECOND -> {
                    // Each larger unit missing from the template is folded in, stopping at the
                    // first one present. For example, 1 h 2 min 3 s with only the SECOND token
                    // gives 3723.
                    var value = remainingTime.second
                    if (DateTimeFormat.MINUTE !in availableFormats) {
                        value += 60 * remainingTime.minute
                        if (DateTimeFormat.HOUR !in availableFormats) {
                            value += 60 * 60 * remainingTime.hour
                            if (DateTimeFormat.DAY !in availableFormats) {
                                value += 24 * 60 * 60 * remainingTime.day
                            }
                        }
                    }
                    formattedText = formattedText.replace(format.token, value.toString())
                }
                DateTimeFormat.HOUR_MINUTE_SECOND -> {
                    // Days fold into hours when there is no DAY token, so 1 day 3 h 4 min 5 s
                    // renders as 27:04:05.
                    val hours = TimeFormat.padTwoDigits(remainingTime.getTotalHours(availableFormats))
                    val minutes = TimeFormat.padTwoDigits(remainingTime.minute)
                    val seconds = TimeFormat.padTwoDigits(remainingTime.second)
                    formattedText = formattedText.replace(format.token, "$hours:$minutes:$seconds")
                }
                DateTimeFormat.HOUR_MINUTE -> {
                    val hours = TimeFormat.padTwoDigits(remainingTime.getTotalHours(availableFormats))
                    val minutes = TimeFormat.padTwoDigits(remainingTime.minute)
                    formattedText = formattedText.replace(format.token, "$hours:$minutes")
                }
                DateTimeFormat.HOUR -> {
                    val value = remainingTime.getTotalHours(availableFormats)
                    // Applies only without a DAY token. With 0 hours left, the template is dropped
                    // and the loop stops, so 4 min 5 s gives 04:05.
                    if (DateTimeFormat.DAY !in availableFormats && value == 0L) {
                        // No hours left: the whole text becomes minutes and seconds
                        val minutes = TimeFormat.padTwoDigits(remainingTime.minute)
                        val seconds = TimeFormat.padTwoDigits(remainingTime.second)
                        formattedText = "$minutes:$seconds"
                        break
                    }
                    formattedText = formattedText.replace(format.token, value.toString())
                }
            }
        }
        return formattedText
    }
}
