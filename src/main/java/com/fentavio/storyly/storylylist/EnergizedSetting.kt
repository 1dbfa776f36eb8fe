/*
 * Holds sizing and cover options for the energized story group look, computed by a nested builder
 * from the style data and an optional density scale. Builder properties are lazy, so each is
 * computed once, on first read.
 */
package com.fentavio.storyly.storylylist

import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.CoverPosition
import com.fentavio.storyly.data.StorylyStyle
import com.fentavio.storyly.util.DisplayUtil

internal data class EnergizedSetting(
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val coverPosition: CoverPosition,
    val coverVisible: Boolean,
    val contentInset: Int
) {
    internal class EnergizedSettingBuilder(
        config: StorylyConfig,
        groupData: StorylyStyle?,
        groupProvider: DensityScale?
    ) : BaseBarSettings(config, groupData, groupProvider) {
        /**
         * With a ratio, the style width or 84 is scaled by it and truncated, e.g. ratio 2 gives
         * 168. Without a ratio the style is ignored and 84dp is converted to pixels.
         */
        val thumbnailWidth: Int by lazy {
            groupProvider?.ratio?.let {
                (((groupData?.energized?.thumbnailWidth
                    ?: 84f)) * it).toInt()
            } ?: DisplayUtil.dpToPxRounded(84f)
        }
        val thumbnailHeight: Int by lazy {
            groupProvider?.ratio?.let {
                (((groupData?.energized?.thumbnailHeight
                    ?: 150f)) * it).toInt()
            } ?: DisplayUtil.dpToPxRounded(150f)
        }
        // Radius never exceeds half of the thumbnail's smaller side
        val thumbnailRadius: Int by lazy {
            val targetThumbnailRadius = groupProvider?.ratio?.let {
                (((groupData?.energized?.thumbnailRadius
                    ?: 6f)) * it).toInt()
            } ?: DisplayUtil.dpToPxRounded(6f)
           // Reading the two sizes here forces their lazies first; e.g. width 84, height 150 and
           // target 50 give min(50, min(42, 75)) = 42.
           Math.min(targetThumbnailRadius,
                Math.min((thumbnailWidth * 0.5f).toInt(), (thumbnailHeight * 0.5f).toInt()))
        }
        val coverPosition: CoverPosition by lazy {
            groupData?.energized?.coverPosition ?: StoryGroupListDefaults.DEFAULT_TITLE_POSITION
        }
        val coverVisible: Boolean by lazy {
            groupData?.energized?.coverVisible ?: true
        }
        val contentInset: Int by lazy {
            // The inset is 9 times the ratio, truncated, e.g. ratio 1.5 gives 13; with no ratio
            // there is no inset.
            groupProvider?.ratio?.let {
                (it * 9f).toInt()
            } ?: 0
        }
    }
}
