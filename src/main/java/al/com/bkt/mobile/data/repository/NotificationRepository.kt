/*
 * Declares suspend operations for reading notifications with or without login status, updating a
 * notification and loading notification configuration, each wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.framework.BaseResponse

interface NotificationRepository {
    /**
     * customerNumber is nullable and the headers map comes from the caller, so the caller decides
     * which request headers go with the read.
     */
    suspend fun getNotifications(
        customerNumber: String?,
        headers: Map<String, String>
    ): BaseResponse<NotificationsMessagesResponse>

    /**
     * Takes the same nullable customer number and headers as getNotifications but returns its own
     * response model.
     */
    suspend fun getNotificationsWithoutLoginStatus(
        customerNumber: String?,
        headers: Map<String, String>
    ): BaseResponse<NotificationsWithoutLoginResponse>

    suspend fun notificationUpdate(request: UpdateNotificationRequest): BaseResponse<UpdateNotificationResponse>

    suspend fun getNotificationsConfigurations(): BaseResponse<NotificationResponse>
}
