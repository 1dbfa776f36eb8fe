package eu.wellevex.sdk.videoid

/**
* Hides the multimedia notification.
*/
internal class HideMultimediaCallback(private val videoIdImp: VideoIdImp) : () -> Unit {

    /**
     * Calls hideMedia to hide the multimedia notification.
     */
    override fun invoke() {
        hideMedia()
    }

    /**
     * Invokes rxHideNotificationMultimedia from videoIdImp.
     */
    private fun hideMedia(){
        // Passed to scheduleAutoDismiss so the multimedia notification is hidden once its TTL runs
        // out.
        videoIdImp.rxHideNotificationMultimedia()
    }
}
