/*
 * Holds a single Level value, compared by data class equality.
 */
package eu.wellevex.sdk.videoid.model

import eu.wellevex.sdk.domain.model.videoid.event.Level

internal data class RoiHighlight(val level: Level)
