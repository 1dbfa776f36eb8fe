/*
 * Failure details for each source, each nullable: front camera, back camera and microphone.
 */
package eu.wellevex.sdk.videoid.control.model.mediasource

data class AckKoMediaSourceTurnOn(
    val frontCamera: AckKoCamera?,
    val backCamera: AckKoCamera?,
    val microphone: AckKoCamera?
)
