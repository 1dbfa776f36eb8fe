package eu.wellevex.sdk.domain.module

/**
 * An interface representing the device back messages.
 */
interface IBackMessages {

	/**
	 * Looks up a message text by key, kept apart from getMessage for error texts.
	 */
	fun getErrorMessage(messageKey: String): String

	fun getMessage(messageKey: String): String
}
