/*
 * Adapts NotificationService to NotificationRepository for reading notifications with and without
 * a login status, reading the notification configuration and updating it. Each method forwards its
 * arguments in order and returns the service's BaseResponse untouched.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.NotificationService

class NotificationRepositoryImpl(private val notificationService: NotificationService) :
    NotificationRepository {
    /**
     * customerNumber may be null and is passed on as it is; the headers map comes from the caller
     * and is not built here.
     */
    override suspend fun getNotifications(customerNumber: String?, headers: Map<String, String>): BaseResponse<NotificationsMessagesResponse> {
        return notificationService.getNotifications(customerNumber, headers)
    }

    override suspend fun getNotificationsWithoutLoginStatus(customerNumber: String?, headers: Map<String, String>): BaseResponse<NotificationsWithoutLoginResponse> {
        return notificationService.getNotificationsWithoutLoginStatus(
            customerNumber,
            headers
        )
    }

    override suspend fun getNotificationsConfigurations(): BaseResponse<NotificationResponse> {
        return notificationService.getNotificationsConfigurations()
    }

    /**
     * The update request goes through unchanged, with no validation at this layer.
     */
    override suspend fun notificationUpdate(request: UpdateNotificationRequest): BaseResponse<UpdateNotificationResponse> {
        return notificationService.notificationUpdate(request)
    }
}
