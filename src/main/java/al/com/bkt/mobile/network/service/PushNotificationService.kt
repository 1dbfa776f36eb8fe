/*
 * Sends a Firebase Cloud Messaging token to the backend under the services/push paths. Neither
 * method takes a header map parameter.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.pushnotification.FCMTokenForAppInstanceRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PushNotificationService {

    @POST("services/push/register-customer")
    suspend fun registerFCMToken(
        @Body request: RegisterFCMTokenRequest
    ): BaseResponse<RegisterFCMTokenResponse>

    /**
     * This call shares RegisterFCMTokenResponse with registerFCMToken and differs only in its path
     * and request body type.
     */
    @POST("services/push/register")
    suspend fun registerFCMTokenForAppInstance(
        @Body request: FCMTokenForAppInstanceRequest
    ): BaseResponse<RegisterFCMTokenResponse>
}
