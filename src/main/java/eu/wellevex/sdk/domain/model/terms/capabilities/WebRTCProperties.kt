/*
 * Immutable holder of a single stats flag for WebRTC property settings.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class WebRTCProperties(
    val stats: Boolean
)
