/*
 * Bridges four video-identification use cases to the UI. When setExtraListener runs, three
 * use-case streams are subscribed on the io scheduler and observed on the ui scheduler, and each
 * success pushes a new Any into its own SingleLiveEvent. Errors from these streams, and from the
 * stream started by agentConnected(), go to generalVideoIdError with the throwable's localized
 * message. Every subscription is passed to addDisposable, so the base class keeps it.
 */
package eu.wellevex.sdk.ui.videoid

import eu.wellevex.sdk.base.mvvm.base.BaseVideoIDVM
import eu.wellevex.sdk.base.mvvm.livedata.SingleLiveEvent
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorAgentConnectedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.IntegratorWaitingAgentUseCase
import eu.wellevex.sdk.domain.interactor.videoid.WebRTCAgentConnectedUseCase
import eu.wellevex.sdk.domain.interactor.videoid.WebRTCInitSurfaceViewUseCase

import org.koin.core.component.inject

internal class VideoIDVM : BaseVideoIDVM() {

    private val webRTCInitSurfaceViewUseCase : WebRTCInitSurfaceViewUseCase by inject()
    private val webRTCAgentConnectedUseCase : WebRTCAgentConnectedUseCase by inject()
    private val integratorWaitingAgentUseCase: IntegratorWaitingAgentUseCase by inject()
    private val integratorAgentConnectedUseCase: IntegratorAgentConnectedUseCase by inject()

    /**
     * These private events are written only inside this class, and the read-only getters below
     * return the same instances, so observers receive each emission.
     */
    private val webRTCInitSurfaceViewEvent = SingleLiveEvent<Any>()
    private val waitingAgentEvent = SingleLiveEvent<Any>()
    private val agentConnectedEvent = SingleLiveEvent<Any>()
    val agentConnected: SingleLiveEvent<Any>
        get() = agentConnectedEvent

    val waitingAgent: SingleLiveEvent<Any>
        get() = waitingAgentEvent

    val webRTCInitSurfaceView: SingleLiveEvent<Any>
        get() = webRTCInitSurfaceViewEvent

    override fun setExtraListener() {
        // The base implementation runs before the three subscriptions below are made.
        super.setExtraListener()

        webRTCInitSurfaceViewUseCase.execute()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({
                    // The Any payload carries no data, so observers react only to the fact that an
                    // emission happened.
                    webRTCInitSurfaceViewEvent.value = Any()
                }, {
                    generalVideoIdError(it.localizedMessage)
                }).also {
                    addDisposable(it)
                }

        integratorWaitingAgentUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                waitingAgentEvent.value = Any()
            }, {
                generalVideoIdError(it.localizedMessage)
            }).also {
                addDisposable(it)
            }

        integratorAgentConnectedUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                agentConnectedEvent.value = Any()
            }, {
                generalVideoIdError(it.localizedMessage)
            }).also {
                addDisposable(it)
            }
    }

    /**
     * This function shares its name with the agentConnected property. It starts the WebRTC use
     * case, while the property only relays the integrator use case's event.
     */
    fun agentConnected() {
        webRTCAgentConnectedUseCase.execute()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({
                // nothing to do on completion; only errors are reported
            }, {
                generalVideoIdError(it.localizedMessage)
            }).also {
                addDisposable(it)
            }
    }

}
