/*
 * Contract for a parameterless operation that emits a stream of P values.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Observable

interface ObservableUseCase<P> {
    fun execute(): Observable<P>
}
