/*
 * Combines a plain protocol string with StreamResumeParams flags to resume a stream.
 */
package eu.wellevex.sdk.videoid.model

data class StreamResume(
    val protocol: String,
    val params: StreamResumeParams
)
