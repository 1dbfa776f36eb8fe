/*
 * Logs, acknowledges the received action string through the activity's view model, and then pops
 * the top fragment from the back stack.
 */
package eu.wellevex.sdk.base.ui.base

import android.util.Log
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification

class FeedbackLogHandler(private val activity: VideoIdServiceActivity) : (String) -> Unit {
  override fun invoke(it: String) {
    Log.d(VideoIdServiceActivity.TAG, "feedback")
    activity.vm().sendNotificationAck(AckNotification(it))
    activity.supportFragmentManager.popBackStack()
  }
}
