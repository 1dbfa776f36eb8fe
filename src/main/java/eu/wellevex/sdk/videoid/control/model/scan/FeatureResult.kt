/*
 * Reports a feature type with a non-null bounding Rectangle and its FeatureData.
 */
package eu.wellevex.sdk.videoid.control.model.scan

import eu.wellevex.sdk.domain.model.Rectangle

data class FeatureResult(
    val type: String,
    val bbox: Rectangle,
    val data: FeatureData
)
