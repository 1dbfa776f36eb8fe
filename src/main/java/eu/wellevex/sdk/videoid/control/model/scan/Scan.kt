/*
 * Interval, attempt count and FeatureRequest entries keyed by string; Scans mirrors this shape
 * with results.
 */
package eu.wellevex.sdk.videoid.control.model.scan

data class Scan(
    val interval: Long,
    val attempts: Int,
    val features: Map<String, FeatureRequest>
)
