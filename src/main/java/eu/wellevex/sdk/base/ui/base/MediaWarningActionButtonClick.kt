/*
 * Handles the media warning's action button by sending an acknowledgement that carries this button
 * through the view model and then popping the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning

internal class MediaWarningActionButtonClick(
    private val activity : VideoIdServiceActivity,
    private val resource: Resource<*>
) : Function0<Unit> {

    override fun invoke() {
        activity.vm().sendNotificationAck(
                AckNotification(
                    (resource.data as NotificationMediaWarning).actionButton!!
                )
            )
        activity.supportFragmentManager.popBackStack()
    }

}
