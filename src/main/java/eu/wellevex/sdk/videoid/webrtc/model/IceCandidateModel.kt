/*
 * Holds one ICE candidate as its candidate string, SDP media id and media line index.
 */
package eu.wellevex.sdk.videoid.webrtc.model

internal data class IceCandidateModel(
    val candidate: String,
    val sdpMid: String,
    val sdpMLineIndex: Int
)
