/*
 * Lists seven phases, Front through FingerPrint; ClassPhase pairs one of them with optional
 * parameters.
 */
package eu.wellevex.sdk.videoid.model.compose

enum class InternalPhase {
    Front,
    Back,
    Face,
    Captcha,
    Hologram,
    NFC,
    FingerPrint
}
