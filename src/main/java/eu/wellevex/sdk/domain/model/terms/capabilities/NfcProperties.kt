package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represents the supported nfc standards and the nfc status of the device.
 */
public data class NfcProperties(
    val standards: Standards,
    val status: Status
)
