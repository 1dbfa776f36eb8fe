package eu.wellevex.sdk.videoid

/**
 * Hides the multimedia notification shown as a modal.
 */
internal class HideModalMultimediaCallback(private val videoIdImp: VideoIdImp) : () -> Unit {

    /**
     * Calls hideMedia to hide the multimedia notification.
     */
    override fun invoke() {
        hideMedia()
    }

    /**
     * Invokes rxHideNotificationMultimedia from videoIdImp with no params.
     */
    private fun hideMedia(){
        // Hides through the same call as the plain multimedia notification, so a modal is
        // dismissed the same way.
        videoIdImp.rxHideNotificationMultimedia()
    }
}
