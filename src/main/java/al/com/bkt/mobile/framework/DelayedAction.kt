/*
 * Suspends for delayMillis, then runs action only if condition is true at that moment.
 */
package al.com.bkt.mobile.framework

import kotlinx.coroutines.delay

suspend inline fun delayedAction(
    delayMillis: Long,
    condition: () -> Boolean,
    crossinline action: suspend () -> Unit,
) {
    delay(delayMillis)
    if (condition()) {
        action.invoke()
    }
}
