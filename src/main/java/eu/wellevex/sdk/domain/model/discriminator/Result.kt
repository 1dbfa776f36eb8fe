/*
 * Holds camera and autofocus results, with bandwidth and microphone optional and null by default.
 */
package eu.wellevex.sdk.domain.model.discriminator

data class Result(
    val bandwidth: Bandwidth? = null,
    val camera: Camera,
    val autofocus: Autofocus,
    val microphone: Microphone? = null
)
