/*
 * Declares Retrofit calls for notification settings and messages. The two configuration calls read
 * and update the same services/notifications/configuration resource. The two calls under public/
 * name the customer through a customerNumber query value and add headers supplied by the caller.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.notifications.NotificationResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.data.model.notifications.NotificationsWithoutLoginResponse
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationRequest
import al.com.bkt.mobile.data.model.notifications.UpdateNotificationResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    @GET("services/notifications/configuration")
    suspend fun getNotificationsConfigurations(): BaseResponse<NotificationResponse>

    @POST("services/notifications/configuration")
    suspend fun notificationUpdate(@Body request: UpdateNotificationRequest): BaseResponse<UpdateNotificationResponse>

    /**
     * When customerNumber is null, Retrofit leaves the query parameter out. Every entry of the
     * header map is added to the request.
     */
    @GET("public/services/notifications/without-login-status")
    suspend fun getNotificationsWithoutLoginStatus(@Query("customerNumber") customerNumber: String?, @HeaderMap headers: Map<String, String>): BaseResponse<NotificationsWithoutLoginResponse>

    @GET("public/services/notifications")
    suspend fun getNotifications(
        @Query("customerNumber") customerNumber: String?,
        @HeaderMap headers: Map<String, String>): BaseResponse<NotificationsMessagesResponse>
}
