/*
 * Pairs a protocol string with ParamsStream settings for starting a stream.
 */
package eu.wellevex.sdk.videoid.model

data class StreamStart(
    val protocol: String,
    val params: ParamsStream
)
