package eu.wellevex.stomp.dto

/**
 * One header line of a STOMP frame.
 */
data class StompHeader(
    val key: String,
    val value: String
) {
    /**
     * Unescaped, used in log lines; compile does its own escaping.
     */
    override fun toString(): String = "$key:$value"
}
