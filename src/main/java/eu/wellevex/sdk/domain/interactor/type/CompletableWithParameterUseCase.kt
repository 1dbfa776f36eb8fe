/*
 * Same shape as CompletableUseCaseWithParameter, but a separate interface that cannot stand in for
 * it.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Completable

interface CompletableWithParameterUseCase<P> {
    fun execute(parameter: P): Completable
}
