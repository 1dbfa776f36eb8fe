/*
 * Resets the video id state in the activity's view model, then pops the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

internal class ResetVideoIdAndPopClick(
    private val activity : VideoIdServiceActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.vm().resetVideoId()
        activity.supportFragmentManager.popBackStack()
    }

}
