/*
 * Carries one flag for notifications without login, false by default.
 */
package al.com.bkt.mobile.data.model.notifications

data class NotificationsWithoutLoginResponse(
    var notificationsWithoutLogin: Boolean = false
)
