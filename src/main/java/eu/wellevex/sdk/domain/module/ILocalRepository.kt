/*
 * Declares a store that saves, lists and consumes Error records and saves video ID strings.
 */
package eu.wellevex.sdk.domain.module

import eu.wellevex.sdk.domain.model.errorreport.Error
import java.util.ArrayList

interface ILocalRepository {

	fun saveError(error: Error)

	fun getErrors(): ArrayList<Error>

	fun consumeError(error: Error)

	fun init(service: String)

	fun saveVideoID(videoID: String)
}
