/*
 * Pairs a NotificationMediaError with feedback data; both are required and non-null.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationErrorFeedbackMedia(
    val mediaError: NotificationMediaError,
    val feedbackData: NotificationFeedbackMedia
)
