/*
 * Works out a cover mode from which constructor arguments are present, then a group size from that
 * mode. It also offers helpers that pick a float or int by the mode's position in its enum.
 */
package com.fentavio.storyly.storylylist

import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.StorylyStyle

internal open class BaseBarSettings(val config: StorylyConfig, val groupData: StorylyStyle?, val groupProvider: DensityScale?) {

    /**
     * Lazy, so it is worked out once on first read and later changes inside groupData are not
     * seen. A missing groupProvider wins over groupData.
     */
    val mode : CoverVisibility by lazy {
        when {
            groupProvider == null -> CoverVisibility.None
            groupData?.energized == null -> CoverVisibility.Classic
            else -> CoverVisibility.Energized
        }
    }

    val size: StoryGroupSize by lazy {
        when (mode) {
            CoverVisibility.None -> {
                // Only None mode reads the configured size, and it falls back to Large when that
                // is unset.
                config.group.size ?: StoryGroupSize.Large
            }
            else -> {
                StoryGroupSize.Custom
            }
        }
    }

    // First value for the first mode, second value for the second mode, zero otherwise
    fun pickFloat(first: Float, second: Float): Float {
        return when (mode.ordinal) {
            0 -> first
            1 -> second
            else -> 0f
        }
    }

    /**
     * Picks the same way as pickFloat and returns 0 for any ordinal past 1.
     */
    fun pickInt(first: Int, second: Int): Int {
        return when (mode.ordinal) {
            0 -> first
            1 -> second
            else -> 0
        }
    }
}
