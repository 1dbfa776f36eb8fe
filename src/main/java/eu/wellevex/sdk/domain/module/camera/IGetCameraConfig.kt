package eu.wellevex.sdk.domain.module.camera

import eu.wellevex.sdk.domain.model.camera.config.CameraConfig

/**
 * An interface to read the camera image source metadata.
 */
interface IGetCameraConfig {

	/**
	 * Image source metadata for the back camera.
	 *
	 * @return a [CameraConfig].
	 */
	fun getBackConfig(previewWidthRequired: Int, pictureWidthRequired: Int): CameraConfig?

	/**
	 * Get the back camera error message
	 *
	 * @return [String] with the message
	 */
	fun getBackErrorContext(): String

	/**
	 * If no front or back available, will return null.
	 *
	 * @return a [CameraConfig].
	 */
	fun getFrontConfig(previewWidthRequired: Int, pictureWidthRequired: Int): CameraConfig?

	/**
	 * Get the front camera error message
	 *
	 * @return [String] with the message
	 */
	fun getFrontErrorContext(): String

	/**
	 * Gets all the errors found, as example if no cameras available
	 *
	 * @return [String] with the message or messages
	 */
	fun getCamerasErrorContext(): String
}
