/*
 * Ignores its string argument, asks the view model to reset the video ID, then pops the top
 * fragment.
 */
package eu.wellevex.sdk.base.ui.base

class ResetVideoIdHandler(private val activity: VideoIdServiceActivity) : (String) -> Unit {
  override fun invoke(it: String) {
      activity.vm().resetVideoId()
      activity.supportFragmentManager.popBackStack()
  }
}
