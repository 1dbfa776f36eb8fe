/*
 * Returns IPhaseRoi.getFaceRoi's Completable, which gives the caller no rectangle, only completion
 * or an error.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.IPhaseRoi
import io.reactivex.Completable

class SetFaceRoiUseCase(private val phaseRoi: IPhaseRoi) : CompletableUseCase {
    override fun execute(): Completable {
        return phaseRoi.getFaceRoi()
    }
}
