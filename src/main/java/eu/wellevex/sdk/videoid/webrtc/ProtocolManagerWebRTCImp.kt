/*
 * Runs a WebRTC video session. A peer connection client's callbacks turn local SDP offers, ICE
 * candidates and stats reports into control events sent through videoIdSend. managementExtraEvent
 * feeds incoming signaling (answer, remote candidates, ICE servers, stats scheduling) back into
 * that client. The flags capturePaused, peerIdle and connectionLost keep start and stop calls from
 * repeating and hold back outgoing events while the link is marked lost. The Completables from
 * waitingAgent, webRTCInitSurfaceView and agentConnected complete when internal code invokes the
 * lambda that each subscription stores.
 */
package eu.wellevex.sdk.videoid.webrtc

import android.content.Context
import eu.wellevex.sdk.domain.model.Protocol
import eu.wellevex.sdk.domain.model.camera.CameraSide
import eu.wellevex.sdk.domain.model.camera.config.CameraConfig
import eu.wellevex.sdk.domain.module.IConferenceId
import eu.wellevex.sdk.domain.module.camera.IFlash
import eu.wellevex.sdk.domain.module.camera.ISwitchCamera
import eu.wellevex.sdk.domain.module.image.IImageSource
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle
import eu.wellevex.sdk.domain.module.videoid.IVideoIdSend
import eu.wellevex.sdk.domain.module.videoid.IVideoIdWebRTC
import eu.wellevex.sdk.videoid.IProtocolManager
import eu.wellevex.sdk.videoid.VideoIdImp
import eu.wellevex.sdk.videoid.di.ErrorContext
import eu.wellevex.sdk.videoid.model.IceServerInfo
import eu.wellevex.sdk.videoid.model.StatsReportScheduler
import eu.wellevex.sdk.videoid.model.StreamResume
import eu.wellevex.sdk.videoid.model.VideoIdEvent
import eu.wellevex.sdk.videoid.model.compose.Offer
import eu.wellevex.sdk.videoid.webrtc.model.IceCandidateLocal
import eu.wellevex.sdk.videoid.webrtc.model.IceCandidateModel
import eu.wellevex.sdk.videoid.webrtc.model.IceCandidateRequest
import eu.wellevex.sdk.videoid.webrtc.model.SdpAnswer
import eu.wellevex.sdk.videoid.webrtc.model.stats.DataKurentoStats
import eu.wellevex.sdk.videoid.webrtc.utils_webrtc.PeerConnectionEvents
import eu.wellevex.sdk.videoid.webrtc.utils_webrtc.StatsMapper
import eu.wellevex.sdk.videoid.webrtc.utils_webrtc.WebRTCPeerConnectionClient
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.webrtc.CameraVideoCapturer
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.NCustomCamera1CaptureKotlinBridge
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription
import org.webrtc.StatsReport
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoSink

/**
 * Adapter that puts one WebRTCPeerConnectionClient and one camera capturer behind the
 * protocol-manager, WebRTC and conference interfaces, and ties teardown to the lifecycle manager.
 */
class ProtocolManagerWebRTCImp(
        private val context: Context,
        private val localRender: SurfaceViewRenderer,
        private val remoteRender: SurfaceViewRenderer,
        private val videoCapture: NCustomCamera1CaptureKotlinBridge,
        private val videoIdSend: IVideoIdSend,
        private val eglBase: EglBase,
        private val statsMapper: StatsMapper,
        lifecycleManager: ILifecycleManager,
        private val errorContext: ErrorContext
) : Lifecycle(lifecycleManager), IProtocolManager, IVideoIdWebRTC, IConferenceId {

    /**
     * Error codes passed to errorCallback; CLIENT_EXCEPTION also acts as the filter for which peer
     * connection errors reach the caller.
     */
    companion object {
        const val CAMERA_UNAVAILABLE = "Camera.Unavailable"
        const val CLIENT_EXCEPTION = "Sdk.Exception"
    }

    private var mediaReadyCallback: (() -> Unit)? = null
    /**
     * Null until setExtraOperations is called; every use goes through ?.invoke, so errors raised
     * before then are dropped.
     */
    private var errorCallback: ((String, String) -> Unit)? = null
    /**
     * These three lambdas are set only when the matching Completable is subscribed; invoking one
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var rxBusWebRTCInitSurfaceView: () -> Unit
    private lateinit var rxWaitingAgent: () -> Unit
    private lateinit var rxAgentConnected: () -> Unit

    /**
     * Filled only by a "WebRTC.IceServers" event, which must arrive before streamingStart reads
     * it.
     */
    private lateinit var iceServers: List<PeerConnection.IceServer>
    private val disposables = CompositeDisposable()

    /**
     * Cleared on every initWebRTC and set when "RTCConnection.Established" arrives; hasStarted
     * reports it.
     */
    var isWebRTCInit = false

    /**
     * Starts true; becomes false only inside the preview-ready callback of mediaTurnOn.
     */
    private var capturePaused = true
    /**
     * True while no peer connection is open; streamingStart and streamingStop check it so each
     * acts once per session.
     */
    private var peerIdle = true
    /**
     * While true, the offer, candidate and stats callbacks drop their events instead of sending
     * them.
     */
    private var connectionLost : Boolean = false

    // WebRTC libraries
    private lateinit var webRTCPeerConnectionClient: WebRTCPeerConnectionClient

    init {
        //Nos vamos configurando el WebRTC pero sin crear PeerConnection
        initWebRTC()
    }

    override fun onDestroy() {
        // mediaTurnOff calls streamingStop again, but the peerIdle guard makes the second call a
        // no-op.
        streamingStop()
        mediaTurnOff()
    }

    override fun reset() {
        streamingStop()
        mediaTurnOff()
        // Cleared before the client is rebuilt so the new session's events are sent.
        connectionLost = false
        initWebRTC()
    }

    /**
     * Completes when a "RTCConnection.Established" event is handled.
     */
    override fun waitingAgent(): Completable = Completable.create {emitter ->
        rxWaitingAgent = {
            emitter.onComplete()
        }
    }

    /**
     * Completes once mediaTurnOn's preview setup has finished and the camera has been switched to
     * the requested config.
     */
    override fun webRTCInitSurfaceView(): Completable = Completable.create { emitter ->
        rxBusWebRTCInitSurfaceView = {
            emitter.onComplete()
        }
    }

    override fun agentConnected(): Completable = Completable.create { emitter ->
        rxAgentConnected = {
            emitter.onComplete()
        }
    }

    /**
     * Completes the Completable from agentConnected, so that one must be subscribed first.
     */
    override fun webRTCAgentConnected(): Completable = Completable.create { emitter ->
        rxAgentConnected()
        emitter.onComplete()
    }

    override fun imageSource(): IImageSource {
        // The same capturer serves as image source, flash control and camera switcher.
        return videoCapture
    }

    override fun flashService(): IFlash {
        return videoCapture
    }

    //Callback for errors during execution
    override fun setExtraOperations(notifyError: (String, String) -> Unit) {
        errorCallback = notifyError
    }

    /**
     * Replaces the peer connection client and camera event handler each time it runs, so reset
     * discards any state of the previous client.
     */
    private fun initWebRTC() {

        isWebRTCInit = false

        webRTCPeerConnectionClient = WebRTCPeerConnectionClient(
                context,
                true,
                object : PeerConnectionEvents {

                    override fun onLocalDescription(sdp: SessionDescription) {

                        val offer = Offer(sdp.description)
                        // Wraps the local SDP text in an "Sdp.Offer" control event stamped with
                        // the current time.
                        val offerEvent = VideoIdEvent(
                                0,
                                "Sdp.Offer",
                                System.currentTimeMillis(),
                                false,
                                offer
                        )

                        // An offer made while the connection is lost is discarded, not queued;
                        // streamResume with renegotiate produces a fresh one.
                        if (!connectionLost) {
                            disposables.add(videoIdSend.sendControl(offerEvent)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ onOfferSent() }, { }))
                        }

                    }

                    override fun onIceCandidate(candidate: IceCandidate) {

                        val timestamp = System.currentTimeMillis()
                        // Copies the candidate's sdp, sdpMid and line index into the request model
                        // sent as "IceCandidate.Found".
                        val requestIce = IceCandidateRequest(
                                IceCandidateModel(
                                        candidate.sdp,
                                        candidate.sdpMid,
                                        candidate.sdpMLineIndex
                                )
                        )
                        val eventIce = VideoIdEvent(
                                0,
                                "IceCandidate.Found",
                                timestamp,
                                false,
                                requestIce
                        )

                        if (!connectionLost) {
                            disposables.add(videoIdSend.sendControl(eventIce)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ onCandidateSent() }, { }))
                        }
                    }

                    override fun onIceDisconnected() {
                        // Only logged; no state changes and no event is sent.
                        println("WebSocketsConnection: onIceDisconnected")
                    }

                    override fun onPeerConnectionStatsReady(reports: Array<StatsReport>) {
                        // Reports are converted by statsMapper and tagged as WebRTC before being
                        // sent as "Stream.Stats".
                        val event = VideoIdEvent(
                                0,
                                "Stream.Stats",
                                System.currentTimeMillis(),
                                false,
                                DataKurentoStats(
                                        Protocol.WebRTC,
                                        statsMapper.map(reports)
                                )
                        )

                        if (!connectionLost) {
                            disposables.add(videoIdSend.sendControl(event)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({
                                        onStatsSent()
                                    }, { }))
                        }
                    }

                    override fun onPeerConnectionError(code: String, description: String) {
                        // Errors with any other code are ignored; forwarded ones get the
                        // errorContext state appended, e.g. "desc - <state>".
                        if (code == CLIENT_EXCEPTION) {
                            errorCallback?.invoke(
                                    code,
                                    "$description - ${errorContext.state()}"
                            )
                        }
                    }

                    private fun onOfferSent() {}
                    private fun onCandidateSent() {}
                    private fun onStatsSent() {}


                })

        // Of these camera events, only a disconnect is reported, as CLIENT_EXCEPTION with
        // CAMERA_UNAVAILABLE.
        videoCapture.eventsHandler = object: CameraVideoCapturer.CameraEventsHandler {

            override fun onCameraError(errorDescription: String) {}

            override fun onCameraDisconnected() {
                errorCallback?.invoke(CLIENT_EXCEPTION, CAMERA_UNAVAILABLE)
            }

            override fun onCameraFreezed(errorDescription: String) {
            }

            override fun onCameraOpening(cameraName: String) {
            }

            override fun onFirstFrameAvailable() {
            }


            override fun onCameraClosed() {}
        }
    }

    override fun managementExtraEvent(videoIdEvent: VideoIdEvent) {
        // Event names not listed here are ignored. Each branch casts data to the expected type and
        // throws if the sender supplied another type.
        when (videoIdEvent.name) {
            "Sdp.Answer" -> {
                val answer = videoIdEvent.data as SdpAnswer

                //Con channel de signaling set remote description
                webRTCPeerConnectionClient.setRemoteDescription(SessionDescription(SessionDescription.Type.ANSWER, answer.answer))
            }

            "IceCandidate.Found" -> {
                val candidate = videoIdEvent.data as IceCandidateLocal
                // The IceCandidate constructor takes sdpMid, line index, then the candidate
                // string, which is a different order from the nested model's fields.
                webRTCPeerConnectionClient.addRemoteIceCandidate(IceCandidate(candidate.candidate.sdpMid, candidate.candidate.sdpMLineIndex, candidate.candidate.candidate))

            }
            "RTCConnection.Established" -> {
                isWebRTCInit = true
                // Needs waitingAgent to have been subscribed, or the lateinit lambda throws.
                rxWaitingAgent()
            }
            "WebRTC.IceServers" -> {
                val iceServersAux = videoIdEvent.data as List<*>
                val iceServersFinal = mutableListOf<PeerConnection.IceServer>()

                for (item in iceServersAux) {
                    val iceServer = item as IceServerInfo
                    // A null username or password becomes an empty string. Two IceServerInfo items
                    // yield two IceServer entries in the same order.
                    val iceServerAux = PeerConnection.IceServer
                            .builder(iceServer.url)
                            .setUsername(iceServer.username ?: "")
                            .setPassword(iceServer.password ?: "")
                            .createIceServer()
                    iceServersFinal.add(iceServerAux)
                }
                // Replaces the whole list; it takes effect at the next createPeerConnection, not
                // on an open peer.
                iceServers = iceServersFinal
            }
            "StreamStats.Start" -> {
                val intervalObject = videoIdEvent.data as StatsReportScheduler
                // The interval from the server's scheduler object is passed unchanged to the
                // client's periodic stats reporting.
                webRTCPeerConnectionClient.enableStatsEvents(intervalObject.interval)

            }
            "StreamStats.Stop" -> {
                webRTCPeerConnectionClient.disableStatsEvent()
            }

        }
    }

    /**
     * Requires iceServers to be set. width and fps are ignored if a peer is already open, so a
     * second call before streamingStop does nothing.
     */
    override fun streamingStart(width: Int, fps: Int) {

        if (peerIdle) {

            //webRTC init
            webRTCPeerConnectionClient.createPeerConnection(iceServers, width, fps)

            //webrtc: offer
            webRTCPeerConnectionClient.createOffer()
            // Set after the offer is requested so that repeated calls do not create a second peer
            // connection.
            peerIdle = false
        }

    }

    override fun streamingStop() {

        if (!peerIdle) {
            webRTCPeerConnectionClient.close()
            peerIdle = true
        }

    }

    /**
     * Only marks the loss if a peer is open; with no active peer the call has no effect.
     */
    override fun connectionLost() {
        if (!peerIdle) {
            connectionLost = true
        }
    }

    override fun streamResume(data: StreamResume) {
        // Renegotiation forces peerIdle to true without closing the peer, clears the local SDP,
        // then restarts with the default width and fps so a new offer is produced.
        if (data.params.renegotiate) {
            peerIdle = true
            webRTCPeerConnectionClient.clearLocalSdp()
            streamingStart(VideoIdImp.DEFAULT_STREAM_WIDTH, VideoIdImp.DEFAULT_STREAM_FPS)
        }
        // Cleared whether or not renegotiation ran, so sending resumes in both cases.
        connectionLost = false
    }

    override fun mediaTurnOn(config: CameraConfig) {
        // The factory and preview are set up only while capture is paused; the flag flips only
        // after the preview callback runs.
        if (capturePaused) {

            webRTCPeerConnectionClient.createPeerConnectionFactory(eglBase)

            webRTCPeerConnectionClient.preparePreview(
                    mutableListOf<VideoSink>(localRender),
                    mutableListOf(remoteRender),
                    videoCapture
            ) {
                // Inside the callback, the camera is switched before the surface-view Completable
                // and the media-ready callback are signalled.
                videoCapture.switch(config)

                rxBusWebRTCInitSurfaceView()

                this.mediaReadyCallback?.invoke()
                capturePaused = false
            }

            // Only the front camera preview is mirrored.
            localRender.setMirror(config.sideCamera == CameraSide.FRONT)
        }
    }

    override fun switchCamera(): ISwitchCamera {
        return videoCapture
    }

    override fun switchCamera(cameraSide: CameraSide) {
        // Only updates mirroring; the capturer from switchCamera() performs the actual switch.
        localRender.setMirror(cameraSide == CameraSide.FRONT)
    }

    override fun mediaTurnOff() {
        // The peer connection is closed before capture stops, so the peer stops streaming first.
        streamingStop()

        if (!capturePaused) {
            videoCapture.stopCapture()
            capturePaused = true
        }
    }

    override fun hasStarted(): Boolean {
        return isWebRTCInit
    }

}
