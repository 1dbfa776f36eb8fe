package eu.wellevex.sdk.domain.module.camera

import eu.wellevex.sdk.domain.model.camera.config.CameraConfig

/**
 * An interface to set the camera.
 */
interface ISwitchCamera {

	/**
	 * Set a camera to the required config.
	 *
	 * @param cameraConfig required for the image source [CameraConfig]
	 */
	fun switch(cameraConfig: CameraConfig)

	/**
	 * Stop the camera preview
	 */
	fun stopPreview()
}
