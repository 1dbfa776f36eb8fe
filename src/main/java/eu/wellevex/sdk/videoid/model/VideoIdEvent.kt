/*
 * Immutable event record with an integer id, a name, a Long time, an acknowledgement flag and a
 * non-null payload of any type.
 */
package eu.wellevex.sdk.videoid.model

data class VideoIdEvent(
    val id: Int,
    val name: String,
    val time: Long,
    val ack: Boolean,
    val data: Any
)
