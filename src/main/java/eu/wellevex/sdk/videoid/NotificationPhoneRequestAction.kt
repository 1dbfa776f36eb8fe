package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest

/**
 * Shows a phone request notification.
 */
internal class NotificationPhoneRequestAction(
    private val videoIdImp: VideoIdImp,
    private val request: NotificationPhoneRequest
): () -> Unit{

    /**
     * Calls performPhoneRequest to show the phone request.
     */
    override fun invoke() {
        performPhoneRequest()
    }

    /**
     * Calls phoneRequestListener with the request.
     */
    private fun performPhoneRequest(){
        // No timeout is scheduled, so the request stays shown until hidden elsewhere.
        videoIdImp.phoneRequestListener(request)
    }
}
