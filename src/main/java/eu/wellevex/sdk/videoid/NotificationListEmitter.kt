package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationList
import io.reactivex.ObservableEmitter

/**
* Forwards each notification list to the emitter.
*/
internal class NotificationListEmitter(
    private val emitter: ObservableEmitter<NotificationList>
) : (NotificationList) -> Unit {

    /**
     * Pushes the list straight to the emitter without checking whether it is disposed, so
     * subscribers see lists in arrival order.
     */
    fun emitNotificationList(list: NotificationList) {
        emitter.onNext(list)
    }

    /**
     * Emits the given notification list.
     */
    override fun invoke(p1: NotificationList) {
        // Lets an instance be passed wherever a function from a notification list to Unit is
        // expected.
        emitNotificationList(p1)
    }
}
