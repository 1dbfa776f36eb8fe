package eu.wellevex.sdk.videoid.control.model.scan

/**
 * What was read from a feature found in a frame, such as the decoded text of a barcode.
 */
data class FeatureData(
    val decode: String
)
