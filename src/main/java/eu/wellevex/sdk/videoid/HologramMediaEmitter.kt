package eu.wellevex.sdk.videoid

import eu.wellevex.sdk.domain.model.videoid.event.notification.HologramNotificationMedia
import io.reactivex.ObservableEmitter

/**
 * Forwards each hologram media notification to the emitter.
 */
internal class HologramMediaEmitter (
    private val emitter: ObservableEmitter<HologramNotificationMedia>
) : (HologramNotificationMedia) -> Unit {

    /**
     * Pushes the media straight to the emitter without checking whether it is disposed, so the
     * subscriber sees every notification in arrival order.
     */
    fun emitHologramMedia(media: HologramNotificationMedia) {
        emitter.onNext(media)
    }

    /**
     * Emits the given hologram media.
     */
    override fun invoke(p1: HologramNotificationMedia) {
        // Lets an instance be passed wherever a function from hologram media to Unit is expected.
        emitHologramMedia(p1)
    }
}
