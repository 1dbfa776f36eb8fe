/*
 * Exposes message loading as a Completable by handing back the repository's result directly, with
 * no logic or scheduling of its own.
 */
package eu.wellevex.sdk.domain.interactor.settings

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.IRepository
import io.reactivex.Completable

class LoadMessagesUseCase(private val repository: IRepository) : CompletableUseCase {
    override fun execute(): Completable {
        return repository.loadMessages()
    }
}
