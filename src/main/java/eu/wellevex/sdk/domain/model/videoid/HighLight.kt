/*
 * Pairs a Level with an optional name, oval data and points; generated equals compares points by
 * array reference.
 */
package eu.wellevex.sdk.domain.model.videoid

import eu.wellevex.sdk.domain.model.videoid.event.Level

data class HighLight(
    val name: String?,
    val level: Level,
    val ovalData: HighLightOvalData? = null,
    val points: FloatArray = floatArrayOf()
)
