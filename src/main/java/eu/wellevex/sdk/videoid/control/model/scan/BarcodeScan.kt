/*
 * Carries an image string, an integer quality and optional nested Scans results.
 */
package eu.wellevex.sdk.videoid.control.model.scan

data class BarcodeScan(
    val image: String,
    val quality: Int,
    val scans: Scans?
)
