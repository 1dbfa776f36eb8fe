/*
 * Emits one VideoIdFailed built from the raw error string of IVideoId.videoIdError and the text
 * IBackMessages returns for that string.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.SingleUseCase
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.module.IBackMessages
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Single

class VideoIdErrorUseCase(
    private val videoId: IVideoId,
    private val backMessages: IBackMessages
) : SingleUseCase<VideoIdFailed> {
    override fun execute(): Single<VideoIdFailed> {
        return videoId
            .videoIdError()
            .map(object : (String) -> VideoIdFailed {
                override fun invoke(message: String): VideoIdFailed {
                    // The lookup runs inside map, so it happens only after the source succeeds; if
                    // getErrorMessage throws, the returned Single fails with that exception.
                    return VideoIdFailed(message, backMessages.getErrorMessage(message))
                }
            })
    }
}
