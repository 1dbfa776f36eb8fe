/*
 * Sends tagged messages to android.util.Log at the priority picked by LogType, with INFO as the
 * default. The when statement has one branch for each of the five enum values, so a new LogType
 * value needs its own branch.
 */
package al.com.bkt.mobile.bktutil

import android.util.Log

object LoggerUtil {
    fun log(tag: String, message: String, level: LogType = LogType.INFO) {
        // Logging is only active in debug builds
        if (BuildConfig.DEBUG) {
            when (level) {
                LogType.INFO -> Log.i(tag, message)
                LogType.VERBOSE -> Log.v(tag, message)
                LogType.DEBUG -> Log.d(tag, message)
                LogType.ERROR -> Log.e(tag, message)
                LogType.WARN -> Log.w(tag, message)
            }
        }
    }

    enum class LogType {
        INFO, VERBOSE, DEBUG, ERROR, WARN
    }
}
