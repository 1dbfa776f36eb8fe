/*
 * Callable that forwards to the activity's back-press handling when invoked.
 */
package eu.wellevex.sdk.base.ui.base

class BackPressAction(private val activity: VideoIdServiceActivity) : () -> Unit {
  override fun invoke() {
    activity.onBackPressed()
  }
}
