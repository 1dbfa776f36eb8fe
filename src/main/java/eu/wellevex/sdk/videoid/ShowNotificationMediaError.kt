/*
 * Deferred action that passes error feedback media to the VideoIdImp's mediaErrorListener; it
 * schedules no auto-dismiss.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationErrorFeedbackMedia

internal class ShowNotificationMediaError(private val imp: VideoIdImp, private val media: NotificationErrorFeedbackMedia) : Function0<Unit> {
  override fun invoke() {
    imp.mediaErrorListener(media)
  }
}
