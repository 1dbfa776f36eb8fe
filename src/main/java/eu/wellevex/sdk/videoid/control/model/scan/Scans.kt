/*
 * Shares Scan's interval and attempts, but maps each string key to a FeatureResult.
 */
package eu.wellevex.sdk.videoid.control.model.scan

data class Scans(
    val interval: Long,
    val attempts: Int,
    val features: Map<String, FeatureResult>
)
