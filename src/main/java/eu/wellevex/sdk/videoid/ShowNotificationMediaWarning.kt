/*
 * Deferred action that hands a media warning to the VideoIdImp's warningListener when invoked; no
 * timeout or dismissal is scheduled.
 */
package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaWarning

internal class ShowNotificationMediaWarning(private val imp: VideoIdImp,
                                            private val warning: NotificationMediaWarning) : Function0<Unit> {
  override fun invoke() {
    imp.warningListener(warning)
  }
}
