/*
 * Holds one updated flag, false unless a value is supplied.
 */
package al.com.bkt.mobile.data.model.notifications

data class UpdateNotificationResponse(
    var updated: Boolean = false
)
