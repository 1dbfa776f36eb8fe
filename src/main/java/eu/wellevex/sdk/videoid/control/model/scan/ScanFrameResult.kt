/*
 * Same fields as BarcodeScan plus grayscale and flash flags, both defaulting to false.
 */
package eu.wellevex.sdk.videoid.control.model.scan

data class ScanFrameResult(
    val image: String,
    val quality: Int,
    val scans: Scans?,
    val grayscale: Boolean = false,
    val flash: Boolean = false
)
