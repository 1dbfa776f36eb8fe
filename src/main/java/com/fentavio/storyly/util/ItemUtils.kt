package com.fentavio.storyly.util

/**
 * Returns the list element at the specified [index], or null if [index] is:
 *
 * * is null or
 * * negative or
 * * index greater than last index of list
 *
 */
internal fun <T : Any> List<T>.getOrNull(index: Int?): T? {
    if (index == null) {
        return null
    }
    // Negative indices and those past the end fall outside indices, so no exception is thrown.
    return if (index in indices) {
        this[index]
    } else {
        null
    }
}
