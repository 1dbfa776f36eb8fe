/*
 * Gathers API-call error handling in one place. execute returns the repository's Single of media
 * error notifications. The other methods pass straight through to the repository to save, consume
 * and initialise offline errors for a service, and to list them.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.SingleUseCase
import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError
import eu.wellevex.sdk.domain.module.IRepository
import io.reactivex.Single
import java.util.ArrayList

class ApiCallErrorUseCase(private val repository: IRepository) : SingleUseCase<NotificationMediaError> {
    override fun execute(): Single<NotificationMediaError> {
        return repository.apiCallError()
    }

    fun saveError(error: Error) = repository.saveError(error)

    fun consumeError(error: Error) = repository.consumeError(error)

    fun init(service: String) = repository.initOfflineErrors(service)

    fun getErrors(): ArrayList<Error> = repository.offlineErrors()
}
