/*
 * Same signature as ObservableUseCaseWithParameter, declared as a separate interface.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Observable

interface UseCaseWithParameter<P, R> {
    fun execute(parameter: P): Observable<R>
}
