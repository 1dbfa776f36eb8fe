/*
 * Calls IVideoId.init lazily, once per subscription, and then signals completion.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Completable

class VideoIdInitUseCase(private val videoId: IVideoId) : CompletableUseCase {

    override fun execute(): Completable {
        // If init throws, Completable.create delivers the exception to the subscriber as onError.
        return Completable.create { videoId.init(); it.onComplete() }
    }

}
