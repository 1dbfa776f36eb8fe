/*
 * Declares two suspend calls that register an FCM token: one with a general request and one tied
 * to an app instance. Both return RegisterFCMTokenResponse, so callers can handle their results
 * alike.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.pushnotification.FCMTokenForAppInstanceRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PushNotificationRepository {
    suspend fun registerFCMToken(request: RegisterFCMTokenRequest): BaseResponse<RegisterFCMTokenResponse>

    suspend fun registerFCMTokenForAppInstance(request: FCMTokenForAppInstanceRequest): BaseResponse<RegisterFCMTokenResponse>
}
