/*
 * Holds an SDP answer as one string in an answer field.
 */
package eu.wellevex.sdk.videoid.webrtc.model

internal data class SdpAnswer(
    val answer: String,
)
