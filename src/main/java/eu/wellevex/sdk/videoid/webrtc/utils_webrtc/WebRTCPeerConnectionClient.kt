/*
 * Runs one WebRTC call for a video identification session: it builds a peer connection factory,
 * wires a camera capturer to local and remote video sinks, creates a peer connection with one
 * video and one audio track, and runs the SDP and ICE exchange, reporting results through
 * PeerConnectionEvents. Public methods post work onto a single-thread executor shared by all
 * instances, so steps run in call order. The expected order is createPeerConnectionFactory,
 * preparePreview, createPeerConnection, then createOffer or setRemoteDescription, remote
 * candidates, and close. WebRTC callbacks hop back onto that executor, and after the first
 * reported error errorReported stops most later steps.
 */
package eu.wellevex.sdk.videoid.webrtc.utils_webrtc

import android.content.Context
import android.util.Log
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.NCustomCamera1CaptureKotlinBridge
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.BundlePolicy
import org.webrtc.PeerConnection.ContinualGatheringPolicy
import org.webrtc.PeerConnection.IceServer
import org.webrtc.PeerConnection.KeyType
import org.webrtc.PeerConnection.RTCConfiguration
import org.webrtc.PeerConnection.RtcpMuxPolicy
import org.webrtc.PeerConnection.SdpSemantics
import org.webrtc.PeerConnection.TcpCandidatePolicy
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Most state below is read and written on the shared executor thread. The SDP create callback and
 * the stats timer run on other threads and post their follow-up work back to it.
 */
class WebRTCPeerConnectionClient
    (
    appContext: Context,
    videoCodecHwAcceleration: Boolean,
    events: PeerConnectionEvents
)
{


    private val appContext: Context
    private val events: PeerConnectionEvents
    private val videoCodecHwAcceleration: Boolean
    // Always true here; it enables both the local video track and the remote video track.
    private val videoEnabled = true
    // Set by createPeerConnectionFactory and needed by the hardware codec factories and by the
    // capture SurfaceTextureHelper. preparePreview fails with CLIENT_EXCEPTION if this was never
    // set.
    private lateinit var rootEglBase: EglBase
    private var videoCapturer: VideoCapturer? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    private var videoSource: VideoSource? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var localVideoTrack: VideoTrack? = null
    private var localSinks: List<VideoSink>? = null
    private var remoteSinks: List<VideoSink>? = null
    // Non-null from createPeerConnectionInternal until drainRemoteCandidates runs. While non-null,
    // remote candidates are queued rather than applied, so none reach the peer connection before
    // the matching description is in place.
    private var queuedRemoteCandidates: MutableList<IceCandidate>? = null
    // The SDP produced by the last successful create. A second create while this is non-null is
    // reported as an error, so clearLocalSdp must be called before creating a new offer.
    private var localSdp: SessionDescription? = null
    // True only after createOffer. onSetSuccess uses it to tell whether the local description or
    // the remote one was set last.
    private var isInitiator = false
    private var sdpMediaConstraints: MediaConstraints? = null
    private var statsTimer: Timer? = null
    private var dataChannel: DataChannel? = null
    private var iceServers: List<IceServer>? = null
    // Latched by reportErrorInternal so that onPeerConnectionError fires once. It is cleared only
    // when a factory is built again.
    private var errorReported = false
    private val pcObserver: PCObserver
    private val sdpObserver: SdpObserverImpl

    // With Audio & video: audio src and video src have to be constructed
    private var audioSource: AudioSource? = null
    private var audioConstraints: MediaConstraints? = null
    private var preferIsac = false

    // Each tick posts getStatsReport onto the executor instead of reading stats on the timer
    // thread. The first run starts at once and then repeats every periodMs. Calling this twice
    // adds a second task to the same timer. Once disableStatsEvent has cleared the field, a fresh
    // Timer is made here.
    fun enableStatsEvents(periodMs: Long)
    {
        try
        {
            if (statsTimer == null)
            {
                statsTimer = Timer()
            }
            statsTimer?.schedule(object : TimerTask()
            {
                override fun run()
                {
                    executor.execute {
                        getStatsReport()
                    }
                }
            }, 0, periodMs)
        } catch (e: Exception)
        {
            // Schedule throws if the timer was cancelled or periodMs is not positive; the error is
            // only logged and no stats are delivered.
            Log.e(TAG, "Can not schedule statistics timer", e)
        }
    }

    // Cancelling also drops all pending ticks. Nulling the field lets enableStatsEvents build a
    // new Timer, because a cancelled Timer cannot be reused.
    fun disableStatsEvent()
    {
        statsTimer?.cancel()
        statsTimer = null
    }

    // Every recording or playback error from the audio device is logged with its detail and then
    // reported as WRTC_NOT_AVAILABLE. Because reportError latches, only the first such error
    // reaches the listener.
    private fun createAudioDeviceModule() : AudioDeviceModule {
        val audioRecordErrorCallback = object : JavaAudioDeviceModule.AudioRecordErrorCallback {
            override fun onWebRtcAudioRecordError(errorMessage: String) {
                Log.e(TAG, "onWebRtcAudioRecordError: $errorMessage")
                reportError(WRTC_NOT_AVAILABLE, errorMessage) // audio record problem
            }

            override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                Log.e(TAG, "onWebRtcAudioRecordInitError: $errorMessage")
                reportError(WRTC_NOT_AVAILABLE, errorMessage) // audio record problem
            }

            override fun onWebRtcAudioRecordStartError(
                errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                errorMessage: String
            ) {
                Log.e(
                    TAG,
                    "onWebRtcAudioRecordStartError: $errorCode. $errorMessage"
                )
                reportError(WRTC_NOT_AVAILABLE, errorMessage) // audio record problem
            }
        }

        val audioTrackErrorCallback = object : JavaAudioDeviceModule.AudioTrackErrorCallback {

            override fun onWebRtcAudioTrackError(errorMessage: String) {
                Log.e(TAG, "onWebRtcAudioTrackError: $errorMessage")
                reportError(WRTC_NOT_AVAILABLE, errorMessage) // audio track problem
            }

            override fun onWebRtcAudioTrackInitError(errorMessage: String) {
                Log.e(TAG, "onWebRtcAudioTrackInitError: $errorMessage")
                reportError(WRTC_NOT_AVAILABLE, errorMessage) // audio track problem
            }

            override fun onWebRtcAudioTrackStartError(
                errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                errorMessage: String
            ) {
                Log.e(
                    TAG,
                    "onWebRtcAudioTrackStartError: $errorCode. $errorMessage"
                )
                reportError(WRTC_NOT_AVAILABLE, errorMessage) // audio track problem
            }

        }


        // Hardware echo cancelling and noise suppression are requested; the builder uses software
        // processing on devices that lack them.
        return JavaAudioDeviceModule.builder(appContext)
            .setUseHardwareAcousticEchoCanceler(true)
            .setUseHardwareNoiseSuppressor(true)
            .setAudioRecordErrorCallback(audioRecordErrorCallback)
            .setAudioTrackErrorCallback(audioTrackErrorCallback)
            .createAudioDeviceModule()
    }

    // Stores the sinks and the capturer on the calling thread, then sets up capture on the
    // executor. Because it needs peerConnectionFactory, it must come after
    // createPeerConnectionFactory; the queue order then ensures the factory exists first.
    // completed runs on the executor thread, and only if setup did not throw.
    fun preparePreview(
        localRenders: MutableList<VideoSink>,
        remoteSinks: List<VideoSink>,
        videoCapturer: VideoCapturer,
        completed: (() -> Unit)? = null
    )
    {
        localSinks = localRenders
        this.remoteSinks = remoteSinks
        this.videoCapturer = videoCapturer
        executor.execute {
            try
            {
                initializeVideoCapturer(this.videoCapturer)
                completed?.invoke()
            } catch (e: Exception)
            {
                reportError(CLIENT_EXCEPTION, e.message.toString())
            }
        }
    }

    // Only the EGL base is stored here; the factory is built later on the executor.
    fun createPeerConnectionFactory(eglBase: EglBase)
    {
        rootEglBase = eglBase
        executor.execute { createPeerConnectionFactoryInternal() }
    }

    // The cast and setConfig run at once on the calling thread, so preparePreview must already
    // have stored a capturer of that bridge type. The constraints and the peer connection are
    // built after any earlier queued work.
    fun createPeerConnection(iceServers: List<IceServer>, outWidth: Int, fps: Int)
    {
        this.iceServers = iceServers
        (videoCapturer as NCustomCamera1CaptureKotlinBridge).setConfig(outWidth, fps)
        executor.execute {
            try
            {
                createMediaConstraintsInternal()
                createPeerConnectionInternal()
            } catch (e: Exception)
            {
                reportError(CLIENT_EXCEPTION, e.message.toString())
            }
        }
    }


    // Has no effect without a peer connection or after an error. The result arrives in
    // SdpObserverImpl.onCreateSuccess.
    fun createOffer()
    {
        executor.execute {
            if (peerConnection != null && !errorReported)
            {
                isInitiator = true
                peerConnection!!.createOffer(sdpObserver, sdpMediaConstraints)
            }
        }
    }

    // The remote SDP is rewritten to prefer codecs before it is applied; see
    // setRemoteDescriptionInternal.
    fun setRemoteDescription(sdp: SessionDescription)
    {
        executor.execute { setRemoteDescriptionInternal(sdp) }
    }

    fun addRemoteIceCandidate(candidate: IceCandidate)
    {
        executor.execute { addRemoteIceCandidateInternal(candidate) }
    }

    // Runs on the calling thread rather than the executor. It allows onCreateSuccess to accept a
    // new SDP.
    fun clearLocalSdp()
    {
        localSdp = null
    }

    // Teardown is queued behind any pending work. Tasks queued after it find peerConnection null
    // and do nothing.
    fun close()
    {
        executor.execute { closeInternal() }
    }

    // The audio source is kept in a field so closeInternal can dispose it; the track itself is
    // handed to the peer connection.
    private fun createAudioTrack(): AudioTrack
    {
        audioSource = peerConnectionFactory!!.createAudioSource(audioConstraints)
        val localAudioTrack =
            peerConnectionFactory!!.createAudioTrack(AUDIO_TRACK_ID, audioSource)
        localAudioTrack.setEnabled(true)
        return localAudioTrack!!
    }

    // OfferToReceiveVideo follows hasVideoCapturer, so it is "true" only when preparePreview has
    // set a capturer; audio is always requested.
    private fun createMediaConstraintsInternal()
    {
        // Create audio source constraints.

        audioConstraints = MediaConstraints()
        // Create SDP constraints.
        sdpMediaConstraints = MediaConstraints()
        sdpMediaConstraints!!.mandatory.add(
            MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true")
        )
        sdpMediaConstraints!!.mandatory.add(
            MediaConstraints.KeyValuePair("OfferToReceiveVideo", hasVideoCapturer().toString())
        )
    }

    // Releases in dependency order. The data channel, peer connection and audio source go first,
    // then capture stops before the video source is disposed. The texture helper goes next and the
    // factory last. A failure in one group is printed and does not block the later groups.
    private fun closeInternal()
    {
        try
        {
            peerConnectionFactory?.stopAecDump();
        } catch (e: IllegalStateException)
        {
            println(e.message)
        }

        if (statsTimer != null)
        {
            statsTimer?.cancel()
        }
        statsTimer = null

        try
        {
            dataChannel?.dispose();
            peerConnection?.dispose()
            audioSource?.dispose()
        } catch (e: IllegalStateException)
        {
            println(e.message)
        }

        try
        {
            videoCapturer?.stopCapture()
            videoSource?.dispose();
        } catch (e: InterruptedException)
        {
            println(e.message)
        } catch (e: IllegalStateException)
        {
            println(e.message)
        }

        surfaceTextureHelper?.dispose();

        peerConnectionFactory?.dispose()
        // Pairs with setEnableInternalTracer(true) in initializeFieldTrials.
        PeerConnectionFactory.stopInternalTracingCapture()
        PeerConnectionFactory.shutdownInternalTracer();
        peerConnection = null;
    }

    private fun hasVideoCapturer(): Boolean
    {
        return videoCapturer != null
    }

    // Posting instead of calling directly lets audio device and SDP callbacks, which run on WebRTC
    // threads, report through the executor. The latch in reportErrorInternal is therefore only
    // ever touched on one thread.
    private fun reportError(code: String, errorMessage: String)
    {
        executor.execute { reportErrorInternal(code, errorMessage) }
    }

    // Clears the error latch first, so a client that failed can be reused by building a new
    // factory.
    private fun createPeerConnectionFactoryInternal()
    {
        errorReported = false
        preferIsac = false


        val adm = createAudioDeviceModule()

        val encoderFactory: VideoEncoderFactory
        val decoderFactory: VideoDecoderFactory

        if (videoCodecHwAcceleration)
        {
            // Hardware codecs share the root EGL context. The Intel VP8 encoder is enabled,
            // matching the field trial set in init, and H.264 High Profile is left off.
            encoderFactory = DefaultVideoEncoderFactory(
                rootEglBase.eglBaseContext,
                true,  /* enableIntelVp8Encoder */
                false
            )
            decoderFactory = DefaultVideoDecoderFactory(rootEglBase.eglBaseContext)
        } else
        {
            encoderFactory = SoftwareVideoEncoderFactory()
            decoderFactory = SoftwareVideoDecoderFactory()
        }

        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(null)
            .setAudioDeviceModule(adm)
            .setVideoEncoderFactory(encoderFactory)
            .setVideoDecoderFactory(decoderFactory)
            .createPeerConnectionFactory()

        // The factory is already built with this module, and this client keeps no further use for
        // its own reference.
        adm.release()

    }


    // Silently skips when there is no factory or an error was already reported. Each call starts a
    // new empty candidate queue and resets the role to answerer until createOffer runs.
    private fun createPeerConnectionInternal()
    {
        if (peerConnectionFactory == null || errorReported)
        {
            return
        }
        queuedRemoteCandidates = ArrayList()
        val rtcConfig = RTCConfiguration(iceServers)

        // TCP candidates are only useful when connecting to a server that supports
        // ICE-TCP.
        rtcConfig.tcpCandidatePolicy = TcpCandidatePolicy.DISABLED
        rtcConfig.bundlePolicy = BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE
        // Continual gathering keeps collecting candidates after the first pass, so network changes
        // and ICE restarts can produce new local candidates.
        rtcConfig.continualGatheringPolicy = ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.keyType = KeyType.ECDSA;
        rtcConfig.sdpSemantics = SdpSemantics.UNIFIED_PLAN
        peerConnection = peerConnectionFactory!!.createPeerConnection(rtcConfig, pcObserver)
        isInitiator = false

        // Set INFO libjingle logging.
        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO)
        // Both tracks share one stream label, so the remote side sees them as a single stream.
        val mediaStreamLabels = listOf("ARDAMS")
        if (hasVideoCapturer())
        {
            // With Unified Plan, addTrack creates a transceiver whose receiver already owns a
            // remote video track. That is why the lookup below finds a track before any remote SDP
            // arrives, and why the remote sinks can be attached now.
            peerConnection!!.addTrack(localVideoTrack, mediaStreamLabels)
            val remoteVideoTrack = findRemoteVideoTrack()
            remoteVideoTrack!!.setEnabled(videoEnabled)
            for (remoteSink in remoteSinks!!)
            {
                remoteVideoTrack!!.addSink(remoteSink)
            }
        }
        // The audio track is added whether or not there is a capturer.
        peerConnection!!.addTrack(createAudioTrack(), mediaStreamLabels)
    }

    // Frames flow from the capturer through the SurfaceTextureHelper thread into the video
    // source's observer. The local track fans them out to every local sink, which gives the
    // preview before any call exists.
    private fun initializeVideoCapturer(videoCapturer: VideoCapturer?)
    {
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.eglBaseContext)
        videoSource = peerConnectionFactory?.createVideoSource(videoCapturer?.isScreencast ?: false)
        videoCapturer?.initialize(surfaceTextureHelper, appContext, videoSource?.getCapturerObserver())
        (videoCapturer as NCustomCamera1CaptureKotlinBridge).setVideoSource(videoSource)

        localVideoTrack = peerConnectionFactory?.createVideoTrack(VIDEO_TRACK_ID, videoSource)
        localVideoTrack?.setEnabled(videoEnabled)
        localSinks?.let {
            for (localSink in it)
            {
                localVideoTrack!!.addSink(localSink)
            }
        }
    }

    // Does nothing without a peer connection or after an error. The incoming SDP goes through the
    // same codec preference as the local one.
    private fun setRemoteDescriptionInternal(sdp: SessionDescription)
    {
        if (peerConnection == null || errorReported)
        {
            return
        }

        var sdpDescription = sdp.description
        if (preferIsac)
        {
            sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
        }
        if (hasVideoCapturer())
        {
            sdpDescription = preferCodec(sdpDescription, VIDEO_CODEC_VP8, false)
        }
        // Trimming and appending one CRLF leaves the description ending in exactly one line break,
        // even though preferCodec adds its own trailing delimiter.
        val sessionDescription = SessionDescription(
            sdp.type,
            sdpDescription.trim() + "\r\n"
        )
        peerConnection?.setRemoteDescription(sdpObserver, sessionDescription)
    }

    // Before drainRemoteCandidates has run the candidate is queued; after that it is applied at
    // once. Candidates arriving after an error or before the peer connection exists are dropped.
    private fun addRemoteIceCandidateInternal(candidate: IceCandidate)
    {
        if (peerConnection != null && !errorReported)
        {
            if (queuedRemoteCandidates != null)
            {
                queuedRemoteCandidates!!.add(candidate)
            } else
            {
                peerConnection!!.addIceCandidate(candidate)
            }
        }
    }

    // Applies queued candidates in arrival order, then nulls the queue so later candidates bypass
    // it. A second call does nothing.
    private fun drainRemoteCandidates()
    {
        if (queuedRemoteCandidates != null)
        {
            for (candidate in queuedRemoteCandidates!!)
            {
                peerConnection?.addIceCandidate(candidate)
            }
            queuedRemoteCandidates = null
        }
    }

    // Returns the first video track among the transceivers' receivers, or null when there is no
    // peer connection or no video transceiver.
    private fun findRemoteVideoTrack(): VideoTrack?
    {
        peerConnection?.let {
            for (transceiver in it.transceivers)
            {
                val track = transceiver.receiver.track()
                if (track is VideoTrack)
                {
                    return track
                }
            }
        }

        return null
    }


    // Uses the stats call that takes an observer and a null track, meaning stats for the whole
    // connection. The report goes to events on a WebRTC thread, and false means no request was
    // issued.
    private fun getStatsReport(): Boolean
    {
        if (peerConnection == null || errorReported)
        {
            return false
        }
        if (!peerConnection!!.getStats(
                { report -> events.onPeerConnectionStatsReady(report!!) },
                null
            )
        )
        {
            Log.e(TAG, "getStats() returns false!")
            return false
        }
        return true
    }



    // Returns the SDP with the payload types of |codec| moved to the front of its media line.
    private fun preferCodec(sdpDescription: String, codec: String, isAudio: Boolean): String
    {
        // Splitting on CRLF means the lines normally carry no trailing carriage return, though the
        // pattern also accepts one.
        val lines =
            sdpDescription.split("\r\n").toTypedArray()
        val mLineIndex = findMediaLineIndex(isAudio, lines)
        if (mLineIndex == -1)
        {
            return sdpDescription
        }
        // A list with all the payload types with name |codec|, stored as strings.
        val codecPayloadTypes: MutableList<String> = ArrayList()
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        val pattern = Pattern.compile("^a=rtpmap:(\\d+) $codec(/\\d+)+[\r]?$")
        for (line in lines)
        {
            val codecMatcher = pattern.matcher(line)
            if (codecMatcher.matches())
            {
                codecPayloadTypes.add(codecMatcher.group(1))
            }
        }
        if (codecPayloadTypes.isEmpty())
        {
            return sdpDescription
        }
        // Example: "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98" with VP8 on 98 becomes "m=video 9
        // UDP/TLS/RTP/SAVPF 98 96 97". The SDP is returned unchanged when there is no m-line, no
        // matching payload type, or a malformed m-line.
        val newMLine = rebuildMLine(codecPayloadTypes, lines[mLineIndex]) ?: return sdpDescription
        lines[mLineIndex] = newMLine
        // The rebuilt SDP ends with a CRLF, which callers then normalise with trim.
        return joinWithDelimiter(lines.toList(), "\r\n", true)
    }

    // Returns null when the line has no payload types after the three header fields. removeAll
    // drops every copy of the preferred types from the rest, so none appears twice.
    private fun rebuildMLine(codecPayloadTypes: List<String>, mLine: String): String?
    {
        // The format of ML should be: m=<media> <port> <proto> <fmt> ...
        val kMediaExpectedFields = 3
        val origLineParts =
            mLine.split(" ")
        if (origLineParts.size <= kMediaExpectedFields)
        {
            return null
        }
        val header = origLineParts.subList(0, kMediaExpectedFields)
        val unpreferredPayloadTypes: MutableList<String> =
            ArrayList(origLineParts.subList(kMediaExpectedFields, origLineParts.size))
        unpreferredPayloadTypes.removeAll(codecPayloadTypes)
        // Reconstruct the line with |codecPayloadTypes| moved to the beginning of the
        // payload types.
        val newMLineParts: MutableList<String> = ArrayList()
        newMLineParts.addAll(header)
        newMLineParts.addAll(codecPayloadTypes)
        newMLineParts.addAll(unpreferredPayloadTypes)
        return joinWithDelimiter(newMLineParts, " ", false)
    }



    // Returns the index of the first audio or video m-line only, or -1 when none exists; a second
    // section of the same kind is never rewritten.
    private fun findMediaLineIndex(isAudio: Boolean, lines: Array<String>): Int
    {
        val mediaDescription = if (isAudio) "m=audio " else "m=video "
        for (i in lines.indices)
        {
            if (lines[i].startsWith(mediaDescription))
            {
                return i
            }
        }
        return -1
    }

    private inner class PCObserver : PeerConnection.Observer
    {

        override fun onSignalingChange(newState: PeerConnection.SignalingState)
        {}

        // A disconnect is only reported to events. A failure triggers an ICE restart instead and
        // is not reported.
        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState)
        {
            executor.execute {
                if (newState == PeerConnection.IceConnectionState.DISCONNECTED)
                {
                    events.onIceDisconnected()
                } else if (newState == PeerConnection.IceConnectionState.FAILED)
                {
                    peerConnection?.restartIce()
                }
            }
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean)
        {
            Log.d(TAG, "IceConnectionReceiving changed to $receiving")
        }

        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState)
        {
            Log.d(TAG, "IceGatheringState: $newState")
        }


        // Local candidates are forwarded on the executor as they are gathered, for the signalling
        // layer to send to the remote peer.
        override fun onIceCandidate(candidate: IceCandidate)
        {
            executor.execute { events.onIceCandidate(candidate) }
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>)
        {}

        override fun onAddStream(stream: MediaStream)
        {

        }

        override fun onRemoveStream(stream: MediaStream)
        {}

        // Incoming data channels get an observer that ignores all events; this client does not use
        // messages.
        override fun onDataChannel(dc: DataChannel)
        {
            dc.registerObserver(object : DataChannel.Observer
            {
                override fun onBufferedAmountChange(previousAmount: Long)
                {}

                override fun onStateChange()
                {}

                override fun onMessage(buffer: DataChannel.Buffer)
                {}
            })
        }

        override fun onRenegotiationNeeded()
        {
        }

        override fun onAddTrack(
            receiver: RtpReceiver,
            mediaStreams: Array<out MediaStream>
        )
        {}
    }


    // Skipped after an error. On success, SdpObserverImpl.onSetSuccess decides what to send or
    // drain next.
    private fun setLocalDescriptionInternal(sdp: SessionDescription)
    {
        if (peerConnection != null && !errorReported)
        {
            peerConnection!!.setLocalDescription(sdpObserver, sdp)
        }
    }

    // Only the first error reaches the listener. Later calls are ignored until
    // createPeerConnectionFactoryInternal clears the latch.
    private fun reportErrorInternal(code: String, errorMessage: String)
    {
        if (!errorReported)
        {
            events.onPeerConnectionError(code, errorMessage)
            errorReported = true
        }
    }


    // One instance serves both create and set calls on the peer connection, so onSetSuccess must
    // work out which description was just applied.
    private inner class SdpObserverImpl : SdpObserver
    {
        // Runs on a WebRTC thread. The local SDP is stored here, then applied through the executor
        // after its codecs are reordered the same way as the remote SDP.
        override fun onCreateSuccess(origSdp: SessionDescription)
        {
            if (localSdp != null)
            {
                reportError(WRTC_NOT_AVAILABLE, "Multiple SDP create.")
                return
            }
            var sdpDescription = origSdp.description
            if (preferIsac)
            {
                sdpDescription = preferCodec(sdpDescription, AUDIO_CODEC_ISAC, true)
            }
            if (hasVideoCapturer())
            {
                sdpDescription = preferCodec(sdpDescription, VIDEO_CODEC_VP8, false)
            }
            val sdp = SessionDescription(
                origSdp.type, sdpDescription.trim() + "\r\n"
            )
            localSdp = sdp
            executor.execute { setLocalDescriptionInternal(sdp) }
        }

        // Initiator: the first success after the local description is set sends the offer, and a
        // later success after the answer is set drains candidates. Answerer: nothing happens until
        // a local description exists, then the answer is sent and candidates are drained.
        override fun onSetSuccess()
        {
            executor.execute {
                if (peerConnection == null || errorReported)
                {
                    return@execute
                }
                if (isInitiator)
                {
                    // For offering peer connection we first create offer and set
                    // local SDP, then after receiving answer set remote SDP.
                    if (peerConnection!!.remoteDescription == null)
                    {
                        // We've just set our local SDP so time to send it.
                        localSdp?.let { events.onLocalDescription(it) }
                    } else
                    {
                        // We've just set remote description, so drain remote
                        // ICE candidates.
                        drainRemoteCandidates()
                    }
                } else
                {
                    // For answering peer connection we set remote SDP and then
                    // create answer and set local SDP.
                    if (peerConnection?.localDescription != null)
                    {
                        localSdp?.let { events.onLocalDescription(it) }
                        drainRemoteCandidates()
                    }
                }
            }
        }

        override fun onCreateFailure(error: String)
        {
            reportError(WRTC_NOT_AVAILABLE, "createSDP error: $error")
        }

        override fun onSetFailure(error: String)
        {
            reportError(WRTC_NOT_AVAILABLE, "setSDP error: $error")
        }
    }

    // Initialises the global WebRTC library with the given field trials and internal tracing on.
    // It runs on the executor from init, so it comes before any factory creation queued later.
    private fun initializeFieldTrials(context: Context, fieldTrials: String)
    {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setFieldTrials(fieldTrials)
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )
    }

    companion object
    {
        // The two error codes passed to onPeerConnectionError: WebRTC or device failures, and
        // exceptions thrown by this client's own setup.
        const val WRTC_NOT_AVAILABLE = "WebRTC.NotAvailable";
        const val CLIENT_EXCEPTION = "Sdk.Exception";


        private const val TAG = "PCRTCClient"

        private const val VIDEO_TRACK_ID = "ARDAMSv0"
        private const val AUDIO_TRACK_ID = "ARDAMSa0"
        private const val VIDEO_CODEC_VP8 = "VP8"
        private const val AUDIO_CODEC_ISAC = "ISAC"

        // One thread for every instance, so work from several clients is also serialised. It is
        // never shut down here.
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        // Joins items with the delimiter, adding a trailing one when delimiterAtEnd is set.
        // ["a","b"] with CRLF and true gives "a\r\nb\r\n". Empty input gives "" with no delimiter.
        // The iterable is walked twice, so it must be re-iterable.
        private fun joinWithDelimiter(s: Iterable<*>, delimiter: String, delimiterAtEnd: Boolean): String
        {
            val buffer = StringBuilder()
            if (!s.iterator().hasNext())
            {
                return ""
            }
            buffer.append(s.iterator().next())
            val iter = s.iterator()
            iter.next()
            while (iter.hasNext())
            {
                buffer.append(delimiter).append(iter.next())
            }
            if (delimiterAtEnd)
            {
                buffer.append(delimiter)
            }
            return buffer.toString()
        }

    }

    // A Timer is created up front, so enableStatsEvents can schedule at once without making one.
    init
    {
        this.appContext = appContext
        this.events = events
        this.videoCodecHwAcceleration = videoCodecHwAcceleration
        pcObserver = PCObserver()
        sdpObserver = SdpObserverImpl()
        statsTimer = Timer()
        executor.execute {
            initializeFieldTrials(
                appContext, "WebRTC-IntelVP8/Enabled/"
            )
        }

    }


}
