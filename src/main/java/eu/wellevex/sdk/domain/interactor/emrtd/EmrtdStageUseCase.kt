/*
 * Exposes the reader's stage() stream unchanged as an observable use case, so callers observe
 * Stage updates without depending on IEmrtdReader directly.
 */
package eu.wellevex.sdk.domain.interactor.emrtd

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.model.nfc.Stage
import eu.wellevex.sdk.domain.module.IEmrtdReader
import io.reactivex.Observable

class EmrtdStageUseCase(
    private val emrtdReader: IEmrtdReader
) : ObservableUseCase<Stage> {
    
    override fun execute(): Observable<Stage> =
        emrtdReader.stage()
}
