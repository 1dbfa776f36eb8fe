/*
 * Finds the first matching index, returning value when nothing matches or the list is empty.
 */
package al.com.bkt.mobile.bktutil.extensions

internal inline fun <T> List<T>.indexFirstOrElse(value:Int, predicate: (T) -> Boolean): Int {
    for ((index, item) in this.withIndex()) {
        if (predicate(item)) return index
    }
    return value
}
