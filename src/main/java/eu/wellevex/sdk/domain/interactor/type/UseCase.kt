/*
 * Same signature as ObservableUseCase, declared as a separate interface.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Observable

interface UseCase<P> {
    fun execute(): Observable<P>
}
