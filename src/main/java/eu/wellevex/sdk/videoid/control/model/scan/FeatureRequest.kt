/*
 * Names a feature type with an optional Rectangle region, which may be null.
 */
package eu.wellevex.sdk.videoid.control.model.scan

import eu.wellevex.sdk.domain.model.Rectangle

data class FeatureRequest(
    val type: String,
    val roi: Rectangle?
)
