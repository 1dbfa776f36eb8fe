/*
 * Carries three notification flags, all false by default, and a list of Template entries.
 */
package al.com.bkt.mobile.data.model.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which needs each Template to be Parcelable too.
 */
@Parcelize
data class NotificationResponse(
    var everydayBalanceNotification: Boolean = false,
    var friendlyNotifications: Boolean = false,
    var notificationsWithoutLogin: Boolean = false,
    var templates: List<Template> = emptyList()
) : Parcelable
