/*
 * Passes the reader's error() stream through unchanged, so subscribers get Unit events as an
 * observable use case.
 */
package eu.wellevex.sdk.domain.interactor.emrtd

import eu.wellevex.sdk.domain.interactor.type.ObservableUseCase
import eu.wellevex.sdk.domain.module.IEmrtdReader
import io.reactivex.Observable

class EmrtdErrorUseCase(
    private val emrtdReader: IEmrtdReader
) : ObservableUseCase<Unit> {

    override fun execute(): Observable<Unit> =
        emrtdReader.error()
}
