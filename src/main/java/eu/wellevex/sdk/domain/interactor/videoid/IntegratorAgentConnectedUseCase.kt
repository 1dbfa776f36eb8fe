/*
 * Returns the conference's agent-connected Completable, so callers learn only that the event
 * completed or failed, with no payload.
 */
package eu.wellevex.sdk.domain.interactor.videoid

import eu.wellevex.sdk.domain.interactor.type.CompletableUseCase
import eu.wellevex.sdk.domain.module.IConferenceId
import io.reactivex.Completable

class IntegratorAgentConnectedUseCase(private val conference: IConferenceId) : CompletableUseCase {
    override fun execute(): Completable {
        return conference.agentConnected()
    }
}
