/*
 * Describes a media notification by code and type; only code, type and actionButton are non-null,
 * and the nullable rest have no defaults.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

import eu.wellevex.sdk.domain.model.videoid.event.notification.classification.NotificationMediaType

data class NotificationMedia(
    val code: String,
    val type: NotificationMediaType,
    val title: String?,
    val description: String?,
    val image: String?,
    val animation: String?,
    val audio: String?,
    val textButton: String?,
    val actionButton: String,
    val textFooter: String?,
    val actionFooter: String?,
    val closeButton: String?
)
