package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.errorreport.Error
import io.reactivex.Completable

/**
 * An interface to send the data errors to the server.
 */
interface IErrorReportSdk {

	/**
	 * A completable that send the VideoId error data.
	 *
	 * @param error [Error] class.
	 */
	fun videoID(error: Error): Completable

	/**
	 * A completable that send the VideoScan error data.
	 *
	 * @param error [Error] class.
	 */
	fun videoScan(error: Error): Completable

	/**
	 * A completable that send the SmileId error data.
	 *
	 * @param error [Error] class.
	 */
	fun smileId(error: Error): Completable

	/**
	 * A completable that send the CertId error data.
	 *
	 * @param error [Error] class.
	 */
	fun certId(error: Error): Completable
}
