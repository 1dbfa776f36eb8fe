/*
 * Identifies a track by Int id and mediatype, with sources keyed by String.
 */
package eu.wellevex.sdk.videoid.model

data class TrackStream(
    val id: Int,
    val mediatype: String,
    val sources: Map<String, SourceStartStream>
)
