/*
 * Animation listener that hides the activity's notification text view once the animation ends and
 * ignores start and repeat events.
 */
package eu.wellevex.sdk.base.ui.base

import android.view.View
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener

class NotificationAnimationListener(private val activity: VideoIdServiceActivity) : AnimationListener {
  override fun onAnimationStart(animation: Animation?) {}

  override fun onAnimationEnd(animation: Animation?) {
      // GONE also releases the view's layout space, unlike INVISIBLE.
      activity.binding.notificationTextView.visibility = View.GONE
  }

  override fun onAnimationRepeat(animation: Animation?) {}
}
