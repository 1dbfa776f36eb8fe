/*
 * Handles a yes/no consent answer by sending an acknowledgement built from the notification's
 * action button plus a "consent" flag, then popping the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotificationConsent
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList

class ConsentAckHandler(
    private val activity: VideoIdServiceActivity,
    private val resource: Resource<*>,
) : (Boolean) -> Unit {

  override fun invoke(accepted: Boolean) {
    activity.vm().sendNotificationConsentAck(
        AckNotificationConsent(
            (resource.data as NotificationList).actionButton,
            mapOf("consent" to accepted),
      ),
    )
    activity.supportFragmentManager.popBackStack()
  }
}
