package eu.wellevex.sdk.videoid.webrtc.utils_webrtc

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.webrtc.StatsReport

/**
 *
 * Peer connection events.
 */
interface PeerConnectionEvents {
    /**
     * Callback fired once local Peer connection SDP is created and set.
     */
    fun onLocalDescription(sdp: SessionDescription)

    /**
     * Callback fired once local Ice candidate is generated.
     */
    fun onIceCandidate(candidate: IceCandidate)

    /**
     * Callback fired once ICE is disconnected.
     */
    fun onIceDisconnected()

    /**
     * Callback fired once when the Peer connection statistics is ready.
     */
    fun onPeerConnectionStatsReady(reports: Array<StatsReport>)

    /**
     * Callback fired when a Peer connection error occurs.
     */
    fun onPeerConnectionError(code: String, description: String)
}
