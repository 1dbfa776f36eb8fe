/*
 * Asks the repository for the streaming protocol, using the client terms fixed at construction.
 * The Completable reports only success or failure, so no protocol value reaches the caller through
 * this class.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.domain.module.IRepository
import io.reactivex.Completable

class GetStreamingProtocolUseCase(private val repository: IRepository, private val clientTerms: ClientTerms) : CompletableUseCase {
    override fun execute(): Completable {
        return repository.streamingProtocol(clientTerms)
    }
}
