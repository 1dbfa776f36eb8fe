/*
 * Zero-argument callback that calls the VideoIdImp's hideTextListener when run.
 */
package eu.wellevex.sdk.videoid

internal class HideNotificationText(private val imp: VideoIdImp) : Function0<Unit> {
  override fun invoke() {
    imp.hideTextListener()
  }
}
