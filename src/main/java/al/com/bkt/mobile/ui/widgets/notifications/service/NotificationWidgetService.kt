/*
 * Declares a Retrofit suspend GET that fetches notification messages for a customer number,
 * sending caller-supplied headers and returning them wrapped in BaseResponse.
 */
package al.com.bkt.mobile.ui.widgets.notifications.service

import al.com.bkt.mobile.data.model.notifications.NotificationsMessagesResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface NotificationWidgetService {
    @GET("public/services/notifications")
    suspend fun getNotifications(
        @Query("customerNumber") customerNumber: String?,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<NotificationsMessagesResponse>
}
