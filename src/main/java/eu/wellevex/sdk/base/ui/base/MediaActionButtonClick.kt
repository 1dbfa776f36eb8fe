/*
 * Handles the media notification's action button by acknowledging it through the activity's view
 * model, popping the top fragment, and then notifying the activity that the media was
 * acknowledged.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMedia

internal class MediaActionButtonClick(
    private val activity : VideoIdServiceActivity,
    private val resource: Resource<*>
) : Function0<Unit> {

    override fun invoke() {
        activity.vm().sendNotificationAck(
            AckNotification(
                (resource.data as NotificationMedia).actionButton
            )
        )
        activity.supportFragmentManager.popBackStack()
        activity.onMediaAcknowledged()
    }

}
