/*
 * Passes the failure event Single of IVideoId straight through, adding no mapping, error handling
 * or scheduling of its own.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.SingleUseCase
import eu.wellevex.sdk.domain.model.videoid.event.VideoIdFailed
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Single

class VideoIdFailedUseCase(private val videoId: IVideoId) : SingleUseCase<VideoIdFailed> {

    override fun execute(): Single<VideoIdFailed> = videoId.videoIdFailed()

}
