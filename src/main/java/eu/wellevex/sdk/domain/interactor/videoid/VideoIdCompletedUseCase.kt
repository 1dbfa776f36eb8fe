/*
 * Exposes the video flow's completion as IVideoId's Single, which delivers one String or an error,
 * with nothing transformed here.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.SingleUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Single

class VideoIdCompletedUseCase(private val videoId: IVideoId) : SingleUseCase<String>  {
    override fun execute(): Single<String> {
        return videoId.completed()
    }

}
