/*
 * Acknowledges a list notification by sending back only its action button, with no extra data, and
 * then closes the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList

class NotificationAckAction(
      private val activity: VideoIdServiceActivity,
      private val resource: Resource<*>,
) : () -> Unit {
  override fun invoke() {
    activity.vm().sendNotificationAck(
          AckNotification((resource.data as NotificationList).actionButton),
    )
    activity.supportFragmentManager.popBackStack()
  }
}
