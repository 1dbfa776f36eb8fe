/*
 * Holds two independent Boolean flags: send pending packages, and renegotiate.
 */
package eu.wellevex.sdk.videoid.model

data class StreamResumeParams(
    val sendPendingPackages: Boolean,
    val renegotiate: Boolean
)
