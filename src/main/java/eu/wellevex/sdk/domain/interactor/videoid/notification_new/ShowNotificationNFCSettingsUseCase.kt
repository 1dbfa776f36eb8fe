/*
 * Exposes NFC settings notifications as a use case: execute passes back the Observable from
 * videoId.showNotificationNFCSettings() as is, and holds no state between calls.
 */
package eu.wellevex.sdk.domain.interactor.videoid.notification_new

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationNFCSettings
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

class ShowNotificationNFCSettingsUseCase(private val videoId: IVideoId) :
    ObservableUseCase<NotificationNFCSettings> {

    override fun execute(): Observable<NotificationNFCSettings> {
        return videoId.showNotificationNFCSettings()
    }
}
