package eu.wellevex.sdk.videoid

/**
* Hides the multimedia notification.
*/
internal class HideMultimediaAfterNfcCallback(private val videoIdImp: VideoIdImp) : () -> Unit {

    /**
     * Calls hideMedia to hide the multimedia notification.
     */
    override fun invoke() {
        hideMedia()
    }

    /**
     * Invokes rxHideNotificationMultimedia.
     */
    private fun hideMedia(){
        // Hides through the same call as the other multimedia callbacks.
        videoIdImp.rxHideNotificationMultimedia()
    }
}
