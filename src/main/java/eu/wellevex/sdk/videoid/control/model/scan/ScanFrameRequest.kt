/*
 * Bundles timeout, width, quality, an optional Rectangle region and optional Scan settings
 * together.
 */
package eu.wellevex.sdk.videoid.control.model.scan

import eu.wellevex.sdk.domain.model.Rectangle

data class ScanFrameRequest(
    val timeout: Long,
    val width: Int,
    val quality: Int,
    val roi: Rectangle?,
    val scan: Scan?
)
