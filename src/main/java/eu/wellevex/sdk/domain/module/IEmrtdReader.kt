package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.nfc.Stage
import io.reactivex.Observable

/**
 * An interface to read through NFC technology the EMRTD biometrics of a document.
 */
interface IEmrtdReader {

	/**
	 * An observable which list the different stages the NFC is going through.
	 *
	 * @return a [Observable] [Stage].
	 */
	fun stage(): Observable<Stage>

	/**
	 * A observable which emits when the NFC could not finish.
	 *
	 * @return a [Observable] [Unit].
	 */
	fun error(): Observable<Unit>
}
