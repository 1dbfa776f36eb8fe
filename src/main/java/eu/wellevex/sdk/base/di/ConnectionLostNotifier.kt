/*
 * Function object that turns each connection-lost notification into a media error and stores it in
 * connectionLostNotification, replacing the previous value.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.videoid.util.CrudNotificationConvertUtil

internal object ConnectionLostNotifier : (NotificationEvent) -> Unit by { connLostNotification: NotificationEvent ->
    connectionLostNotification = CrudNotificationConvertUtil().toMediaError(connLostNotification)
}
