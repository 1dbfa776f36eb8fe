package com.seldalia.uicomponents.extension

/**
 * Extension function for [String] that is filtering digits from given string.
 * @return Only digits from given string.
 */
fun String.onlyDigits(): String {
    // Builds by repeated concatenation; an empty or digit-free input gives "".
    var digits = ""
    this.forEach { char ->
        if (char.isDigit()) {
            digits += char
        }
    }
    return digits
}

/**
 * Zero or negative count gives ""; for example "ab" * 3 is "ababab".
 */
operator fun String.times(count: Int): String {
    var concatenatedString = ""
    for (i in 0 until count) {
        concatenatedString += this
    }
    return concatenatedString
}
