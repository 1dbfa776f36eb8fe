package co.lanralia.feedback.data.helper

import android.util.Log

/**
 * Writes the SDK's messages to the debug log under the caller's tag.
 */
internal object LoggerHelper {
    fun log(tag: String, message: String) {
        // Always logged at debug priority, whatever the build type.
        Log.d(tag, message)
    }
}
