/*
 * Zero-argument callback that asks the VideoIdImp to hide its multimedia notification.
 */
package eu.wellevex.sdk.videoid

internal class HideMultimediaNotification(val imp: VideoIdImp) : Function0<Unit> {
  override fun invoke() {
    imp.rxHideNotificationMultimedia()
  }
}
