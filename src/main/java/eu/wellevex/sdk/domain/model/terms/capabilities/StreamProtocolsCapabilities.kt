/*
 * Immutable holder wrapping one ProtocolCapabilities value for stream protocol capabilities.
 */
package eu.wellevex.sdk.domain.model.terms.capabilities

data class StreamProtocolsCapabilities(
    val protocol: ProtocolCapabilities
)
