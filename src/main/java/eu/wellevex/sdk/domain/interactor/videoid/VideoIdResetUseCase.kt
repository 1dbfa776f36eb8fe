/*
 * Calls IVideoId.reset lazily, once per subscription, and then signals completion.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Completable

class VideoIdResetUseCase(private val videoId: IVideoId) : CompletableUseCase {

    override fun execute(): Completable {
        // If reset throws, Completable.create delivers the exception to the subscriber as onError.
        return Completable.create { videoId.reset(); it.onComplete() }
    }

}
