/*
 * Sends push-token registrations to PushNotificationService, for the general case and for a
 * specific app instance. Both calls return RegisterFCMTokenResponse as the service produced it.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.pushnotification.FCMTokenForAppInstanceRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenRequest
import al.com.bkt.mobile.data.model.pushnotification.RegisterFCMTokenResponse
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PushNotificationService

/**
 * Implementation of PushNotificationRepository using PushNotificationService.
 */
class PushNotificationRepositoryImpl(
    private val service: PushNotificationService,
) : PushNotificationRepository {

    /**
     * The request is forwarded positionally and not changed.
     */
    override suspend fun registerFCMToken(
        request: RegisterFCMTokenRequest
    ): BaseResponse<RegisterFCMTokenResponse> =
        service.registerFCMToken(request)

    /**
     * Uses a different request type from the call above but returns the same response type.
     */
    override suspend fun registerFCMTokenForAppInstance(
        request: FCMTokenForAppInstanceRequest
    ): BaseResponse<RegisterFCMTokenResponse> =
        service.registerFCMTokenForAppInstance(request)

}
