/*
 * Logs, sends an acknowledgement for the given action string via the view model, then pops the top
 * fragment; the behaviour matches FeedbackLogHandler.
 */
package eu.wellevex.sdk.base.ui.base

import android.util.Log
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification

class LoggedFeedbackAckHandler(private val activity: VideoIdServiceActivity) : (String) -> Unit {
  override fun invoke(it: String) {
    Log.d(VideoIdServiceActivity.TAG, "feedback")
    activity.vm().sendNotificationAck(AckNotification(it))
    activity.supportFragmentManager.popBackStack()
  }
}
