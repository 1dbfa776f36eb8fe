package eu.wellevex.sdk.videoid.control.model

import eu.wellevex.sdk.videoid.control.model.mediasource.CameraRequirement

/**
 * Data class in which application send camera side to switch.
 *
 * @param from Camera side you want to switch from like FRONT_CAMERA or  BACK_CAMERA
 * @param to Camera side you want to switch to like FRONT_CAMERA or  BACK_CAMERA
 * @param constraints CameraRequirement
 */
data class CameraSwitch(val from: String,
                        val to: String,
                        val constraints: CameraRequirement)
