package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList

/**
 * An interface for accessing client info.
 */
interface IRepository {


	/**
	 * Errors given to saveError can be read back through offlineErrors and removed with
	 * consumeError. initOfflineErrors takes the service name that the stored errors are kept
	 * under.
	 */
	fun saveError(error: Error)

	fun initOfflineErrors(service: String)

	fun offlineErrors(): ArrayList<Error>

	fun consumeError(error: Error)

	/**
	 * Loading and the streaming protocol setup report only completion or failure, never a value.
	 */
	fun loadMessages(): Completable

	fun streamingProtocol(clientTerms: ClientTerms): Completable

	/**
	 * An observable for listen error in api call.
	 *
	 * @return [Single] of type [NotificationMediaError]
	 */
	fun apiCallError(): Single<NotificationMediaError>

	/**
	 * An observable for listen texts loading messages.
	 *
	 * @return [Observable] of type [LoadingMessage]
	 */
	fun loadingMessage(): Observable<LoadingMessage>
}
