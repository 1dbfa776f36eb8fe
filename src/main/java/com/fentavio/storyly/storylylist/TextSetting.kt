/*
 * Resolves how story group titles are drawn. LazyTextSetting takes each title property from the
 * per-group style when coverVisibility is not None, and otherwise mostly from the config's group
 * settings, with fixed defaults as a fallback. Each value is computed once, on first access.
 * TextSetting holds the resolved values.
 */
package com.fentavio.storyly.storylylist

import android.graphics.Typeface
import android.view.Gravity
import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.Position
import com.fentavio.storyly.data.StorylyStyle
import com.fentavio.storyly.storylylist.CoverVisibility.None
import com.fentavio.storyly.util.DisplayUtil

internal data class TextSetting(
    val font: Typeface,
    val isVisible: Boolean,
    val alignment: Int,
    val size: Float,
    val lineHeight: Float,
    val lineCount: Int,
    val minLineCount: Int,
    val maxLineCount: Int
) {
    internal class LazyTextSetting(
        config: StorylyConfig,
        style: StorylyStyle?,
        densityScale: DensityScale?
    ) : BaseBarSettings(config, style, densityScale) {

        val titleTypeface by lazy {
            if (coverVisibility != None) {
                style?.titleTypeface
            } else {
                config.group.titleTypeface
            } ?: Typeface.DEFAULT
        }

        val titleVisible by lazy {
            if (coverVisibility != None) {
                style?.titleVisible ?: true
            } else {
                config.group.isTitleVisible ?: true
            }
        }

        val titleGravity by lazy {
            when (
                if (coverVisibility != None) {
                    style?.titleAlignment
                } else {
                    null
                }) {
                Position.Left -> Gravity.TOP or Gravity.START
                Position.Center -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                Position.Right -> Gravity.TOP or Gravity.END
                // With no alignment, which includes every case where coverVisibility is None,
                // titles are top-aligned and centered horizontally.
                null -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        }

        val titleSize by lazy {
            val defaultTitleSize = (
                when (storyGroupSize) {
                    StoryGroupSize.Small ->
                        DisplayUtil.dpToPx(
                            11f
                        )
                    else -> DisplayUtil.dpToPx(
                        12f
                    )
                }
                ).toFloat()
            // With a density scale, the style size or the pickFloat fallback is multiplied by it,
            // so 8 times 1.5 gives 12. Without a scale, the style size is ignored and the 11 or 12
            // dp default applies.
            val sizeScale = densityScale?.scale
            if (sizeScale != null) {
                (style?.titleSize ?: pickFloat(7f, 9f))
                    .times(sizeScale)
            } else {
                defaultTitleSize
            }
        }

        val titleLineCount by lazy {
            if (coverVisibility != None) {
                style?.titleLineCount ?: pickInt(2, 1)
            } else {
                // When coverVisibility is None, the config's count is used, or 2 if it is unset.
                null
            } ?: config.group.titleLineCount ?: 2
        }

        /**
         * When coverVisibility is not None, the minimum equals titleLineCount; otherwise the
         * config's minimum is used if it is set.
         */
        val titleMinLineCount by lazy {
            (if (coverVisibility != None) {
                titleLineCount
            } else {
                config.group.titleMinLineCount
            }) ?: titleLineCount
        }

        /**
         * Follows the same rule as the minimum, using the config's maximum when coverVisibility is
         * None.
         */
        val titleMaxLineCount by lazy {
            (if (coverVisibility != None) {
                titleLineCount
            } else {
                config.group.titleMaxLineCount
            }) ?: titleLineCount
        }

        val titleLineHeight by lazy {
            // Line height is 1.25 times the text size, so a 12-pixel title gets a line height of
            // 15.
            titleSize * 1.25f
        }
    }
}
