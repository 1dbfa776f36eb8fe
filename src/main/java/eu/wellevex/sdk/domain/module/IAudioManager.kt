package eu.wellevex.sdk.domain.module

/**
 * A interface representing a Audio Manager.
 */
interface IAudioManager {

	/**
	 * This method execute the audio specified
	 * @param audioSource [String] representing the audio source
	 * @param audioLoaded action to execute once is loaded
	 */
	fun reproduceAudio(audioSource: String, audioLoaded: () -> Unit)

	/**
	 * This method stops the audio
	 */
	fun stopAudio()
}
