/*
 * Enumerates nine phase values, declared in ordinal order from FRONT to ON_AGENT_CONNECTED.
 */
package eu.wellevex.sdk.domain.model

enum class Phase {
    FRONT,
    BACK,
    FACE,
    CAPTCHA,
    HOLOGRAM,
    NFC,
    FINGERPRINT,
    ON_AGENT_CONNECTING,
    ON_AGENT_CONNECTED,
}
