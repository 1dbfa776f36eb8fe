/*
 * Holds the fields of a "FrameCapture.Start" event: interval, width, quality and an optional
 * region of interest.
 */
package eu.wellevex.sdk.videoid.adhoc.model

import eu.wellevex.sdk.domain.model.Rectangle

data class FrameCaptureStart(val interval: Long,
                             val width: Int,
                             val quality: Int,
                             val roi: Rectangle?)
