/*
 * Success details per camera, each nullable, while microphone defaults to a new placeholder
 * object.
 */
package eu.wellevex.sdk.videoid.control.model.mediasource

data class AckOkSources(
    val frontCamera: AckOkCamera?,
    val backCamera: AckOkCamera?,
    val microphone: Any = Any()
)
