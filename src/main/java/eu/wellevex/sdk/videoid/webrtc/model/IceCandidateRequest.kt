/*
 * Wraps one ICE candidate model under a candidate field, the same shape as IceCandidateLocal.
 */
package eu.wellevex.sdk.videoid.webrtc.model

internal data class IceCandidateRequest(
    val candidate: IceCandidateModel
)
