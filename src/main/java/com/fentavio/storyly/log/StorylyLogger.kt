/*
 * Writes SDK log lines to Android's log and to an optional listener, filtered by a global level.
 * Each line joins the prefix, the session id and the message with pipes, and the listener's copy
 * gets a severity tag in front. The session id is one uppercase random UUID, created on first use
 * and then kept.
 */
package com.fentavio.storyly.log

import com.fentavio.storyly.util.LogPrefixProvider
import java.util.Locale
import java.util.UUID

internal object StorylyLogger {


    private val sessionId = lazy(SessionIdProvider)

    val sessionIdValue: String
        get() = sessionId.value

    var level = StorylyLogLevel.OFF

    var listener: StorylyLogListener? = null

    fun logError(message: String) {
        // A message passes only when the configured level's ordinal is at or below ERROR's, so any
        // higher ordinal silences it.
        if (level.ordinal > StorylyLogLevel.ERROR.ordinal) {
            return
        }

        val logMessage = "${LogPrefixProvider.prefix()}|$sessionIdValue|$message"
        android.util.Log.e("[Storyly]", logMessage)
        listener?.onSTRLogReceived("ERROR|$logMessage")
    }

    fun logWarning(message: String) {
        if (level.ordinal > StorylyLogLevel.WARNING.ordinal) {
            return
        }

        val logMessage = "${LogPrefixProvider.prefix()}|$sessionIdValue|$message"
        android.util.Log.w("[Storyly]", logMessage)
        listener?.onSTRLogReceived("WARN|$logMessage")
    }

    fun logDebug(message: String) {
        if (level.ordinal > StorylyLogLevel.DEBUG.ordinal) {
            return
        }

        val logMessage = "${LogPrefixProvider.prefix()}|$sessionIdValue|$message"
        android.util.Log.d("[Storyly]", logMessage)
        listener?.onSTRLogReceived("DEBUG|$logMessage")
    }

    private object SessionIdProvider : () -> String {
        override fun invoke(): String {
            return UUID.randomUUID().toString().uppercase(Locale.ENGLISH)
        }
    }
}
