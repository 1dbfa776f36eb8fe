package eu.wellevex.sdk.domain.model.terms.capabilities

/**
 * Represents the capabilities of barcode and regions of interest (Region of Interest) scanning.
 * @property barcode Support for barcode scanning.
 * @property roi Support for regions of interest scanning.
 */
public data class ScanCapabilities(
    val barcode: Boolean,
    val roi: Boolean
)
