/*
 * Turns the string pair emitted by IVideoId.videoIdErrorMessage into a single VideoIdFailed event,
 * using a stateless mapper object for the conversion.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.SingleUseCase
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.module.IBackMessages
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Single

class VideoIdErrorMessageUseCase(
    private val videoId: IVideoId,
    private val backMessages: IBackMessages
) : SingleUseCase<VideoIdFailed> {
    override fun execute(): Single<VideoIdFailed> {
        return videoId
            .videoIdErrorMessage()
            .map(VideoIdFailedMapper)
    }

    /**
     * Stateless singleton shared by every execute call; it keeps the pair's order, so ("a", "b")
     * becomes VideoIdFailed("a", "b").
     */
    private object VideoIdFailedMapper : ((Pair<String, String>) -> VideoIdFailed) {
        override fun invoke(pair: Pair<String, String>): VideoIdFailed {
            return VideoIdFailed(pair.first, pair.second)
        }
    }
}
