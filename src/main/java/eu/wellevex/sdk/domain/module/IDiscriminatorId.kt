package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.discriminator.CheckResult
import java.net.URL

/**
 * An iterface to check the id's using discriminator service.
 */
interface IDiscriminatorId {

	/**
	 * Check the Smile Id
	 *
	 * @param progress listener for progress.
	 * @param result listener for result.
	 */
	fun checkSmileID(url: URL, progress: (Int) -> Unit, result: (CheckResult) -> Unit)

	/**
	 * Check the Video Id
	 *
	 * @param progress listener for progress.
	 * @param result listener for result.
	 */
	fun checkVideoID(url: URL, progress: (Int) -> Unit, result: (CheckResult) -> Unit)

	/**
	 * Check the Video Scan
	 *
	 * @param progress listener for progress.
	 * @param result listener for result.
	 */
	fun checkVideoScan(url: URL, progress: (Int) -> Unit, result: (CheckResult) -> Unit)

	/**
	 * Check the Video Id after liveness
	 *
	 * @param result listener for result.
	 */
	fun checkVideoIDLight(result: (CheckResult) -> Unit)

	/**
	 * Check the Video Scan after liveness
	 *
	 * @param result listener for result.
	 */
	fun checkVideoScanLight(result: (CheckResult) -> Unit)

	/**
	 * Cancel any background job launched
	 */
	fun cancel()

}
