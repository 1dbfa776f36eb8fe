package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represents the configuration of the supported connection protocols.
 * @property webrtc Indicates if WebRTC communication protocol is enabled.
 * @property adhoc Indicates if AdHoc communication protocol is enabled.
 * @property fallback Indicates if fallback is enabled.
 * @property adhocProperties Properties of the AdHoc configuration.
 * @property webrtcProperties Properties of the WebRTC configuration.
 */
public data class ProtocolCapabilities(
    val webrtc: Boolean,
    val adhoc: Boolean,
    val fallback: Boolean,
    val adhocProperties: AdhocProperties,
    val webrtcProperties: WebRTCProperties? = null
)
