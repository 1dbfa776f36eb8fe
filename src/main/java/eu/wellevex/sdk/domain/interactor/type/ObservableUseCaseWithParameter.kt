/*
 * Contract that maps one input P to a stream of R values.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Observable

interface ObservableUseCaseWithParameter<P, R> {
    fun execute(parameter: P): Observable<R>
}
