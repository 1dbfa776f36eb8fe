package eu.wellevex.sdk.domain.model.terms.capabilities

import eu.wellevex.sdk.domain.model.terms.SecurityTerms

/**
 * Represents the capabilities of the device.
 * @property flash Determines if the device includes flash.
 * @property cameras Provides information about available cameras of the device.
 * @property microphoneProperties Provides the permission properties of the device microphone.
 */
public data class DeviceCapabilities(
    val flash: Boolean,
    val microphone: Boolean,
    val nfc: Boolean,
    val cameras: CamerasCapabilities,
    val microphoneProperties: Properties,
    val camerasProperties: Properties,
    val nfcProperties: NfcProperties,
    val security: SecurityTerms
)
