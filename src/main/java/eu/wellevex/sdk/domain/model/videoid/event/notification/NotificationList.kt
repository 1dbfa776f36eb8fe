/*
 * Groups a notification's title, button texts, info entries and nullable description, close and
 * privacy fields, none with defaults.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationList(
    val title: String,
    val textButton: String,
    val description: String?,
    val actionButton: String,
    val info: List<TextIcon>,
    val closeButton: String?,
    val privacyText: String?,
    val privacyAction: String?,
    val privacyMedia: NotificationMedia?
)
