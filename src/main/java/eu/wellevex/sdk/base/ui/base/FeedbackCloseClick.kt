/*
 * Writes a feedbackClose debug log under the activity's tag, then runs the activity's back-press
 * handling.
 */
package eu.wellevex.sdk.base.ui.base

import android.util.Log

internal class FeedbackCloseClick(
    private val activity : VideoIdServiceActivity
) : Function0<Unit> {

    override fun invoke() {
        Log.d(VideoIdServiceActivity.TAG, "feedbackClose")
        activity.onBackPressed()
    }

}
