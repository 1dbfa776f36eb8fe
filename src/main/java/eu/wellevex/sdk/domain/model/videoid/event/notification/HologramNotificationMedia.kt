/*
 * Holds non-null texts, media and action fields; implementing Serializable allows Java object
 * serialization, and every field is a String.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

import java.io.Serializable

data class HologramNotificationMedia(
    val code: String,
    val title: String,
    val subtitle: String,
    val gif: String,
    val animation: String,
    val audio: String,
    val description: String,
    val action: String,
    val actionText: String
): Serializable
