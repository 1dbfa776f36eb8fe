/*
 * Immutable record nesting a Message and an Input with an ack flag and ttl.
 */
package eu.wellevex.sdk.videoid.model.compose

data class Notification(
    val ack:Boolean,
    val action: String,
    val message: Message,
    val name: String,
    val title: String,
    val ttl: Long,
    val type: String,
    val input: Input
)
