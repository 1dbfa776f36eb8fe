/*
 * Control message with an id, a time and an optional payload, named Message.Ack by default.
 */
package eu.wellevex.sdk.videoid.control.model.common

data class Control(
    val id: Int,
    val time: Long,
    val data: Data?,
    val name: String = "Message.Ack"
)
