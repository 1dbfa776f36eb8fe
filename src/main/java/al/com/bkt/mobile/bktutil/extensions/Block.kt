/*
 * Runs a block on its receiver and returns a Result, passing any caught Exception to each logger
 * before returning it as a failure.
 */
package al.com.bkt.mobile.bktutil.extensions

import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.bktutil.logging.Logging
import al.com.bkt.mobile.bktutil.logging.SystemPrintLogging

fun <T, R> T.runCatchingWithLogging(
    loggerList: List<Logging> = listOf(SystemPrintLogging(), FirebaseNonFatalLogging()),
    block: T.() -> R
): Result<R> {
    return try {
        Result.success(block())
    } catch (e: Exception) {
        loggerList.forEach { it.log(e) }
        Result.failure(e)
    }
}
