package eu.wellevex.sdk.domain.module

import io.reactivex.Completable

/**
 * An interface representing the conference ID emitter.
 */
interface IConferenceId {

	/**
	 * A completable which send an event to call the UI waiting agent message.
	 *
	 * @return a [Completable].
	 */
	fun waitingAgent(): Completable

	/**
	 * A completable which send an event when the agent is connected.
	 *
	 * @return a [Completable].
	 */
	fun agentConnected(): Completable
}
