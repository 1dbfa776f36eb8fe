package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.module.videoid.IVideoId
import io.reactivex.Observable

@Generated
class CheckPermissionsUseCase(private val videoId: IVideoId) :
        ObservableUseCase<(permissionGranted: Boolean, permissionIsDenied: Boolean) -> Unit> {
    override fun execute(): Observable<(permissionGranted: Boolean, permissionIsDenied: Boolean) -> Unit> {
        return videoId.checkPermission()
    }

}
