/*
 * Stream parameters made of a required interval plus nullable track, source and ICE server lists.
 */
package eu.wellevex.sdk.videoid.model

data class ParamsStream(
    val interval: Int,
    val tracks: List<TrackStream>?,
    val sources: List<String>?,
    val iceServers: List<IceServerInfo>?
)
