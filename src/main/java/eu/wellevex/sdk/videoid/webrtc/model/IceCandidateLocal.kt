/*
 * Wraps one ICE candidate model in a single candidate field, as its own type.
 */
package eu.wellevex.sdk.videoid.webrtc.model

internal data class IceCandidateLocal(
    val candidate: IceCandidateModel
)
