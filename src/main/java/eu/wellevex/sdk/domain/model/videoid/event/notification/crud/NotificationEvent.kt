package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.videoid.event.Level

@Generated
data class NotificationEvent(
    val name: String,
    val type: NotificationType,
    val level: Level,
    val ack: Boolean,
    val ttl: Long,
    val data: DataNotification
)
