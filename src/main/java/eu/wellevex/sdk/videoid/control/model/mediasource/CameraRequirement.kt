/*
 * Holds two integer width values for one camera, compared by value.
 */
package eu.wellevex.sdk.videoid.control.model.mediasource

data class CameraRequirement(val minWidth: Int, val scanWidth: Int)
