/*
 * Null fallbacks for Double: zero, or the number's default text such as 2.5, else empty.
 */
package al.com.bkt.mobile.bktutil.extensions

fun Double?.orZero(): Double {
    return this ?: 0.0
}
fun Double?.orEmptyString(): String {
   return  this?.let {
        "$it"
    } ?: ""
}
