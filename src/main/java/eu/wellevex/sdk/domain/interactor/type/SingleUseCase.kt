/*
 * Contract for a parameterless operation that yields exactly one P or an error.
 */
package eu.wellevex.sdk.domain.interactor.type

import io.reactivex.Single

interface SingleUseCase<P> {
    fun execute(): Single<P>
}
