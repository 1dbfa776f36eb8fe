package eu.wellevex.sdk.domain.model.scan

import eu.wellevex.sdk.domain.model.Rectangle

/**
 * Decode holds the decoded value of one barcode found within barcodeArea.
 */
data class DecodeResult(

    /**
     * Barcode type.
     */
    val barcodeType: BarcodeType,

    /**
     * Barcode area.
     */
    val barcodeArea: Rectangle,

    /**
     * Decoded value.
     */
    val decode: String,
)
