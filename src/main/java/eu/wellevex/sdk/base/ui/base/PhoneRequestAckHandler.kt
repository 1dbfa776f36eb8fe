/*
 * Takes the phone number the user entered, acknowledges the phone-request notification with its
 * action button and a "phone" entry, then pops the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationPhoneRequest

class PhoneRequestAckHandler(
    private val activity: VideoIdServiceActivity,
    private val resource: Resource<*>,
) : (String) -> Unit {

  override fun invoke(phone: String) {
    activity.vm().sendNotificationAck(
        AckNotification(
            (resource.data as NotificationPhoneRequest).actionButton,
            mapOf("phone" to phone),
      ),
    )
    activity.supportFragmentManager.popBackStack()
  }
}
