package eu.wellevex.sdk.videoid

/**
* Hides the well done notification.
*/
internal class HideWellDoneCallback(private val videoIdImp: VideoIdImp) : () -> Unit {

    /**
     * Calls hideWellDone to hide the well done notification.
     */
    override fun invoke() {
        hideWellDone()
    }

    /**
     * Invokes hideWellDoneListener.
     */
    private fun hideWellDone(){
        // Passed to scheduleAutoDismiss so the well done notification disappears once its TTL
        // ends.
        videoIdImp.hideWellDoneListener()
    }
}
