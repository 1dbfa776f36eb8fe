/*
 * Declares read-only queries for the video, visible area, surface view and real preview
 * dimensions.
 */
package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.Size

interface IVideoSize {
	fun getVideoSize(): Size
	fun getVideoSizeVisible(): Rectangle
	fun getSurfaceViewSize(): Size
	fun getRealWidth(): Int
	fun getRealPreviewSize(): Size
}
