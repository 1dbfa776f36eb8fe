package al.com.bkt.mobile.bktutil.extensions

import com.google.gson.Gson

/**
 * Casts rather than converts: a non-Double value such as an Int throws ClassCastException.
 */
fun Any?.toDoubleOrNull(): Double? {
    return this as Double?
}

fun Any?.toDoubleOrZero(): Double {
    return (this as Double?) ?: 0.0
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}

fun Any?.toStringOrEmpty(): String {
    return (this as String?) ?: ""
}
