/*
 * Logs the close under the activity's tag, then delegates to its back-press handling.
 */
package eu.wellevex.sdk.base.ui.base

import android.util.Log

class FeedbackCloseAction(private val activity: VideoIdServiceActivity) : () -> Unit {
  override fun invoke() {
    Log.d(VideoIdServiceActivity.TAG, "feedbackClose")
    activity.onBackPressed()
  }
}
