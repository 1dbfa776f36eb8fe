/*
 * Wraps one required description string, which alone decides data class equality.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationLoadingShow(
    val description: String
)
