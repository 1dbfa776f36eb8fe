/*
 * Wraps a list of HighLightBack entries in one object compared by value.
 */
package eu.wellevex.sdk.videoid.model

import eu.wellevex.sdk.videoid.model.compose.HighLightBack

internal data class HighLights(val highlights: List<HighLightBack>)
