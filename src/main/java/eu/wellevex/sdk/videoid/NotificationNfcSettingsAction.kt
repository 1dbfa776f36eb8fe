package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationNFCSettings

/**
* Shows an NFC settings notification.
*/
internal class NotificationNfcSettingsAction(
    private val videoIdImp: VideoIdImp,
    private val settings: NotificationNFCSettings
) : () -> Unit {

    /**
     * Calls performNfcSettingsAction to show the NFC settings notification.
     */
    override fun invoke() {
        performNfcSettingsAction()
    }

    /**
     * Calls nfcSettingsListener with the settings.
     */
    private fun performNfcSettingsAction(){
        // No dismissal is scheduled, so the NFC settings notification stays until hidden
        // elsewhere.
        videoIdImp.nfcSettingsListener(settings)
    }
}
