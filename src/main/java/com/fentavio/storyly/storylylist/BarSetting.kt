/*
 * Holds the layout values of a story group bar, computed from the integration config, an optional
 * style and an optional density scale. ConfigBarSettings resolves each value lazily. When covers
 * are visible, orientation and sections come from the style. Once a density scale is given,
 * paddings and margins come from the style's values times the scale instead of from the config.
 * Margins read orientation.value, so resolving a margin also resolves orientation.
 */
package com.fentavio.storyly.storylylist

import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.StorylyStyle
import com.fentavio.storyly.util.DisplayUtil

internal data class BarSetting(
    val orientation: StoryGroupListOrientation,
    val sections: Int,
    val horizontalItemPadding: Int,
    val verticalItemPadding: Int,
    val backgroundColor: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginStart: Int,
    val marginEnd: Int
) {

    class ConfigBarSettings(
        config: StorylyConfig,
        style: StorylyStyle?,
        density: DensityScale?
    ) : BaseBarSettings(
        config = config,
        style = style,
        density = density
    ) {
        /**
         * Starts from the config orientation or the default. Any cover visibility other than None
         * replaces it with the style's orientation, and a missing style value gives the default
         * even if the config set one.
         */
        val orientation = lazy {
            var orientation = config.bar.orientation
                ?: StoryGroupListDefaults.DEFAULT_ORIENTATION

            if (coverVisibility != CoverVisibility.None) {
                orientation = style?.orientation
                    ?: StoryGroupListDefaults.DEFAULT_ORIENTATION
            }

            orientation
        }

        /**
         * Follows the same rule as orientation: with covers visible the style's section count
         * wins, and a missing one means 1.
         */
        val sections = lazy {
            var sections = config.bar.section
                ?: 1

            if (coverVisibility != CoverVisibility.None) {
                sections = style?.sections ?: 1
            }

            sections
        }

        /**
         * Without a density scale, the config padding applies, defaulting to 15dp for Small groups
         * and 10dp otherwise. For example, a style padding of 8 at scale 1.5 gives 12.
         */
        val horizontalItemPadding = lazy {
            val horizontalItemPaddingValue = when (size) {
                StoryGroupSize.Small -> config.bar.horizontalPaddingBetweenItems
                    ?: DisplayUtil.dpToPx(15f)
                else -> config.bar.horizontalPaddingBetweenItems
                    ?: DisplayUtil.dpToPx(10f)
            }

            val styleHorizontalItemPadding = style?.horizontalItemPadding ?: valueForSize(6f, 13f)

            // A density scale switches from the configured padding to the style's one
            density?.let {
                (styleHorizontalItemPadding * it.scale).toInt()
            } ?: horizontalItemPaddingValue
        }
        /**
         * Mirrors horizontalItemPadding using the vertical config and style fields.
         */
        val verticalItemPadding = lazy {
            val verticalItemPaddingValue = when (size) {
                StoryGroupSize.Small -> config.bar.verticalPaddingBetweenItems
                    ?: DisplayUtil.dpToPx(15f)
                else -> config.bar.verticalPaddingBetweenItems
                    ?: DisplayUtil.dpToPx(10f)
            }

            val styleVerticalItemPadding = style?.verticalItemPadding ?: valueForSize(6f, 13f)

            density?.let {
                (styleVerticalItemPadding * it.scale).toInt()
            } ?: verticalItemPaddingValue
        }
        val initialIndex = lazy {
            style?.initialIndex ?: 0
        }

        /**
         * Only a Vertical bar gets the config vertical edge padding at the top (8dp by default);
         * other orientations get 0. A density scale overrides this with the scaled style margin,
         * and toInt truncates, so 5 at 1.5 gives 7.
         */
        val marginTop = lazy {
            var marginTopValue = if (orientation.value == StoryGroupListOrientation.Vertical) config.bar.verticalEdgePadding
                ?: DisplayUtil.dpToPx(8f)
            else
                0

            density?.let {
                marginTopValue =
                    ((style?.marginTop ?: valueForSize(5f, 12f)) * it.scale).toInt()
            }

            marginTopValue
        }
        /**
         * Same as marginTop, for the bottom edge.
         */
        val marginBottom = lazy {
            var marginBottomValue = if (orientation.value == StoryGroupListOrientation.Vertical) config.bar.verticalEdgePadding
                ?: DisplayUtil.dpToPx(8f)
            else
                0

            density?.let {
                marginBottomValue =
                    ((style?.marginBottom ?: valueForSize(5f, 12f)) * it.scale).toInt()
            }

            marginBottomValue
        }
        /**
         * Only a Horizontal bar gets the config horizontal edge padding at the start, and the
         * density override works as in marginTop.
         */
        val marginStart = lazy {
            var marginStartValue = if (orientation.value == StoryGroupListOrientation.Horizontal) config.bar.horizontalEdgePadding
                ?: DisplayUtil.dpToPx(8f)
            else 0

            density?.let {
                marginStartValue = ((style?.marginStart ?: valueForSize(10f, 12f)) * it.scale).toInt()
            }

            marginStartValue
        }
        /**
         * Mirrors marginStart for the end edge.
         */
        val marginEnd = lazy {
            var marginEndValue = if (orientation.value == StoryGroupListOrientation.Horizontal) config.bar.horizontalEdgePadding
                ?: DisplayUtil.dpToPx(8f)
            else 0

            density?.let {
                marginEndValue = ((style?.marginEnd ?: valueForSize(10f, 12f)) * it.scale).toInt()
            }

            marginEndValue
        }
    }
}
