package al.com.bkt.mobile.bktutil.extensions

import com.google.gson.Gson
import kotlin.text.toDoubleOrNull

/**
 * A number of any type, or a string holding one, as a Double; anything else gives null.
 */
fun Any?.toDoubleOrNull(): Double? {
    return (this as? Number)?.toDouble() ?: (this as? String)?.toDoubleOrNull()
}

fun Any?.toDoubleOrZero(): Double {
    return toDoubleOrNull() ?: 0.0
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}

fun Any?.toStringOrEmpty(): String {
    return (this as String?) ?: ""
}
