/*
 * Implements the repository on top of the eid API and a local repository. It loads the service's
 * message texts, looks up notification and error strings with fallbacks, and applies the
 * connection settings the server returns for the client terms. The loadingMessage and apiCallError
 * streams store their emitters in lateinit fields when subscribed. The connection timers and
 * onApiCallError then use those fields, so both streams must be subscribed before messages load or
 * an API error arrives. Storing errors and reading offline errors are passed to the local
 * repository.
 */
package eu.wellevex.sdk.modules.repository

import eu.wellevex.sdk.domain.IApiCallErrorListener
import eu.wellevex.sdk.domain.model.Protocol
import eu.wellevex.sdk.domain.model.VideoIdService
import eu.wellevex.sdk.domain.model.errorreport.Error
import eu.wellevex.sdk.domain.model.terms.ClientTerms
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingMessage
import eu.wellevex.sdk.domain.model.videoid.event.notification.LoadingVisibility
import eu.wellevex.sdk.domain.model.videoid.event.notification.NotificationMediaError
import eu.wellevex.sdk.domain.model.videoid.event.notification.crud.NotificationEvent
import eu.wellevex.sdk.domain.module.IBackMessages
import eu.wellevex.sdk.domain.module.ILocalRepository
import eu.wellevex.sdk.domain.module.IRepository
import eu.wellevex.sdk.modules.api.IEidApi
import eu.wellevex.sdk.modules.api.model.Messages

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class RepositoryImp(
    private val eidApi: IEidApi,
    private val streamingProtocol: (Protocol) -> Unit,
    private val stickySession: (key: String, value: String) -> Unit,
    private val headers: (Map<String, String>) -> Unit,
    private val connectionLostNotification: (NotificationEvent) -> Unit,
    private val service: VideoIdService,
    private val localRepository: ILocalRepository,
    private val language: String
) : IRepository, IBackMessages, IApiCallErrorListener {

    /**
     * Set by apiCallError() on each subscription, so the latest subscriber replaces any earlier
     * one; reading it before any subscription throws.
     */
    private lateinit var rxApiCallError: (notification: NotificationMediaError) -> Unit
    private lateinit var rxLoadingMessage: (loadingMessage: LoadingMessage) -> Unit
    /**
     * Null until loadMessages succeeds; until then lookups use the fallbacks.
     */
    private var messages: Messages? = null
    private val fallbackMessages = FallbackMessages()

    private fun startConnectionTimers() {
        // Runs once for each successful loadMessages call. The timer is subscribed here and ticks
        // on RxJava's computation scheduler, so the Low message is emitted from that thread.
        Observable.timer(8000, TimeUnit.MILLISECONDS).run {
            // Show the establishing message now; after 8 seconds report a low connection
            messages?.notifications?.get("Connection.Establishing")?.let {
                rxLoadingMessage.invoke(LoadingMessage(it, LoadingVisibility.VISIBLE))
            }

            this.subscribe {
                messages?.notifications?.get("Connection.Low")?.let {
                    rxLoadingMessage.invoke(LoadingMessage(it, LoadingVisibility.KEEP))
                }
            }
        }
    }

    override fun apiCallError(): Single<NotificationMediaError> {
        return Single.create { rxApiCallError = MediaErrorForwarder(it) }
    }

    override fun consumeError(error: Error) {
        localRepository.consumeError(error)
    }

    override fun getErrorMessage(messageKey: String): String {
        // Uses the server text first, then a built-in text in the constructor's language.
        return messages?.errors?.get(messageKey)
            ?: fallbackMessages.getError(messageKey, language)
    }

    override fun
            getMessage(messageKey: String): String {
        // Unlike errors, a missing notification falls back to the key itself.
        return messages?.notifications?.get(messageKey) ?: messageKey
    }

    override fun initOfflineErrors(service: String) {
        localRepository.init(service)
    }

    override fun loadMessages(): Completable {
        return eidApi.getMessages(
            when (service) {
                VideoIdService.VIDEO_ID_SUBSTANTIAL -> "videoid"
                VideoIdService.VIDEO_ID_MEDIUM -> "videoscan"
                VideoIdService.SMILE_ID -> "smileid"
                VideoIdService.CERT_ID -> "certid"
            }
        ).doOnSuccess {
            // Messages are stored before the timers start, because the timers read them.
            messages = it
            startConnectionTimers()
        }.flatMapCompletable {
            MessagesToCompletable.instance.toCompletable(it)
        }
    }

    override fun loadingMessage(): Observable<LoadingMessage> {
        return Observable.create { rxLoadingMessage = LoadingMessageForwarder(it) }
    }

    override fun offlineErrors() = localRepository.getErrors()

    override fun onApiCallError(errorCode: Int) {
        when (errorCode) {
            // Only 503 is handled; any other code is dropped without a notification.
            503 -> rxApiCallError.invoke(
                NotificationMediaError(
                    code = "Instances.NotAvailable",
                    title = getErrorMessage("InstancesNotAvailable.Title"),
                    description = getErrorMessage("Instances.NotAvailable"),
                    closeButton = getErrorMessage("Close.Action")
                )
            )
        }
    }

    override fun saveError(error: Error) {
        localRepository.saveError(error)
    }

    override fun streamingProtocol(clientTerms: ClientTerms): Completable =
        eidApi.sendClientTerms(clientTerms).doOnSuccess {
            // A missing stream or protocol falls back to Adhoc.
            streamingProtocol.invoke(it.stream?.protocol ?: Protocol.Adhoc)
            // Only the first query-string pair is used as the sticky session; an empty map sets
            // none.
            it.control.connection.querystring?.toList()?.firstOrNull()?.let { value ->
                stickySession.invoke(value.first, value.second)
            }

            val requestHeaders = mutableMapOf<String, String>()
            it.control.connection.headers?.forEach { nextHeader ->
                requestHeaders[nextHeader.key] = nextHeader.value
            }

            var cookies = ""
            // Cookies are joined into one Cookie header; for example, a=1 and b=2 give "a=1;b=2;".
            // This overwrites any Cookie entry taken from the headers.
            it.control.connection.cookies?.forEach { headerCookie ->
                cookies += "${headerCookie.key}=${headerCookie.value};"
            }

            if (cookies.isNotEmpty()) {
                requestHeaders["Cookie"] = cookies
            }

            // The header callback runs only when there is at least one header or cookie.
            if (requestHeaders.isNotEmpty()) {
                headers.invoke(requestHeaders)
            }
            // Saving the process id is the last step; ignoreElement then drops the response, so
            // callers see only completion or the API error.
            localRepository.saveVideoID(it.processId.id)
        }.ignoreElement()
}
