/*
 * Shows a non-cancelable modal with the notification's privacy media, using the activity's custom
 * modal when one is provided and a new default notification modal otherwise.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.base.ui.notification.NotificationModalFragment
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList

class ShowPrivacyModalAction(
    private val activity: VideoIdServiceActivity,
    private val resource: Resource<*>,
) : () -> Unit {
  override fun invoke() {
    activity.isCloseSwipeEnabled = true
    val modalFragment = activity
        .getCustomModalNotification()
        ?: NotificationModalFragment.newInstance()
    // Throws if the resource data is null or not a NotificationList.
    val privacyMedia = (resource.data as NotificationList).privacyMedia
    // When privacyMedia is null, the fragment keeps whatever notification data it already had.
    privacyMedia?.let { modalFragment.notificationData = it }
    modalFragment.feedback = EmptyFeedbackAction
    // Because the modal is not cancelable, back presses and outside taps do not dismiss it.
    modalFragment.isCancelable = false
    modalFragment.show(activity.supportFragmentManager, "modal")
  }
}
