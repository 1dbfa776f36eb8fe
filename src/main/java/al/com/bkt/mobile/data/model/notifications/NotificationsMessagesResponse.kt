/*
 * Wraps a list of Notification entries, empty when none are given.
 */
package al.com.bkt.mobile.data.model.notifications

data class NotificationsMessagesResponse(
    var notifications: List<Notification> = emptyList()
)
