/*
 * Carries three notification switches and a list of per-template statuses, and every field
 * defaults to false or empty.
 */
package al.com.bkt.mobile.data.model.notifications

data class UpdateNotificationRequest(
    var everydayBalanceNotification: Boolean = false,
    var friendlyNotifications: Boolean = false,
    var notificationsWithoutLogin: Boolean = false,
    var templates: List<Template> = emptyList()
) {
    data class Template(
        var oid: String = "",
        var status: Boolean = false
    )
}
