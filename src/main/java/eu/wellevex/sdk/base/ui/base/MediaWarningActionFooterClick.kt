/*
 * Handles the media warning's footer action by acknowledging it through the view model and then
 * popping the top fragment.
 */
package eu.wellevex.sdk.base.ui.base

import eu.wellevex.sdk.base.ui.model.Resource
import eu.wellevex.sdk.domain.model.videoid.event.notification.AckNotification
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning

internal class MediaWarningActionFooterClick(
    private val activity : VideoIdServiceActivity,
    private val resource: Resource<*>
) : Function0<Unit> {

    override fun invoke() {
        // If the warning has no footer action, the click returns early without sending an
        // acknowledgement or popping, so the fragment stays visible.
        val actionFooter = (resource.data as NotificationMediaWarning).actionFooter ?: return
        activity.vm().sendNotificationAck(
                AckNotification(
                    actionFooter
                )
            )
        activity.supportFragmentManager.popBackStack()
    }

}
