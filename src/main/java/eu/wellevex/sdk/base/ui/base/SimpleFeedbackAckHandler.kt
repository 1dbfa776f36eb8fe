/*
 * Acknowledges the given action string through the view model and then pops the top fragment,
 * without logging.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification

class SimpleFeedbackAckHandler(private val activity: VideoIdServiceActivity) : (String) -> Unit {
  override fun invoke(it: String) {
      activity.vm().sendNotificationAck(AckNotification(it))
      activity.supportFragmentManager.popBackStack()
  }
}
