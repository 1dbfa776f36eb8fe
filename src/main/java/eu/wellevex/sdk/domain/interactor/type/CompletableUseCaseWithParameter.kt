/*
 * Contract for an operation taking one input P and signalling only completion or error.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Completable

interface CompletableUseCaseWithParameter<P> {
    fun execute(parameter: P): Completable
}
