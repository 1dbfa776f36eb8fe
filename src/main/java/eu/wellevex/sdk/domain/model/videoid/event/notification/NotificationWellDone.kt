/*
 * Holds a description and an animation, with audio that may be null.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationWellDone(
    val description: String,
    val animation: String,
    val audio: String?
)
