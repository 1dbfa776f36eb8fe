package al.com.bkt.mobile.bktmessage

import java.io.Serializable

/**
 * Identifies the duration for displaying BKT messages.
 */
@JvmInline
value class DisplayDuration private constructor(val duration: Long) : Serializable {

    /**
     * Durations are in milliseconds. For example, SHORT shows for 4 seconds and LONG for 8
     * seconds; the constructor is private, so only these three values exist.
     */
    companion object {
        /**
         * Short display duration.
         */
        val SHORT = DisplayDuration(4000L)

        /**
         * Long display duration.
         */
        val LONG = DisplayDuration(8000L)

        /**
         * Duration: infinity
         */
        val INDEFINITE = DisplayDuration(Long.MAX_VALUE)

    }
}
