/*
 * Holds the resolved look of a story group cover (size, corner radius, ring colors, pin and badge)
 * and works out each value from a StorylyConfig, an optional StorylyStyle and an optional
 * DensityScale. DerivedCoverSettings computes every value lazily from the same three inputs. When
 * density is present, sizes come from the style, or from defaultValue, multiplied by
 * density.scale, and the size-based branches are skipped. coverVisibility decides whether
 * config.group values can still apply when the style gives none. Several values read each other:
 * the corner radius reads iconSize, the border animation reads both, pinOffset reads pinPosition
 * and the radius, and pinRadius reads badgeTextSize.
 */
package com.fentavio.storyly.storylylist

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.StoryGroupSize
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.PinIcon
import com.fentavio.storyly.data.Position
import com.fentavio.storyly.data.StorylyStyle
import com.fentavio.storyly.util.DisplayUtil
import kotlin.math.min

/**
 * Being a data class, two settings with equal fields compare equal, and copy() can derive
 * variants.
 */
internal data class BaseCoverSetting(
    val size: StoryGroupSize,
    val width: Int,
    val height: Int,
    val borderRadius: Int,
    val borderWidth: Int,
    val borderSpace: Int,
    val titleTopMargin: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val textSeenColor: Int,
    val textUnseenColor: Int,
    val borderSeenColors: List<Int>,
    val borderUnseenColors: List<Int>,
    val borderAnimation: StoryGroupAnimation,

    // Pin icon settings
    val pinIcon: PinIcon,
    val pinBackgroundColor: Int,
    val pinColor: Int,
    val pinOffset: PointF,
    val pinSize: Int,
    val pinRadius: Int,
    val pinPosition: Position,

    val badgeTextSize: Float,
    val badgeFont: Typeface,
    val badgePosition: Position,
    val badgeOffset: PointF,

    // Text setting
    val text: TextSetting
) {

    /**
     * Each property is computed on first access and then cached by lazy, so later changes to
     * config or style are not reflected in values already read.
     */
    internal class DerivedCoverSettings(
        config: StorylyConfig,
        style: StorylyStyle?,
        density: DensityScale?
    ) : BaseBarSettings(config, style, density) {

        // (width, height)
        val iconSize: Pair<Int, Int> by lazy {
            // Small gives 60 by 60 and Large gives 80 by 80, both passed through DisplayUtil.toPx.
            // Custom uses config iconWidth and iconHeight, each falling back to 80 on its own.
            val iconSize = when (size) {
                StoryGroupSize.Small -> Pair(DisplayUtil.toPx(60f), DisplayUtil.toPx(60f))
                StoryGroupSize.Large -> Pair(DisplayUtil.toPx(80f), DisplayUtil.toPx(80f))
                StoryGroupSize.Custom -> Pair(
                    config.group.iconWidth ?: DisplayUtil.toPx(80f),
                    config.group.iconHeight ?: DisplayUtil.toPx(80f)
                )
            }

            // A non-null density discards the size-based pair entirely. For example, with no
            // style, defaultValue giving 47 and a scale of 2, the icon is 94 by 94, truncated to
            // Int.
            if (density != null) {
                val density = density.scale
                val width = (style?.width ?: defaultValue(47f, 45f)) * density
                val height: Float =
                    (style?.height ?: defaultValue(47f, 45f)) * density
                Pair(width.toInt(), height.toInt())
            } else {
                iconSize
            }
        }

        private val iconCornerRadius: Int by lazy {
            // For Small and Large the radius is half the width, which makes the icon round.
            val iconCornerRadius = when (size) {
                StoryGroupSize.Small, StoryGroupSize.Large -> (iconSize.first * 0.5f).toInt()
                StoryGroupSize.Custom -> config.group.iconCornerRadius
                    ?: DisplayUtil.toPx(40f)
            }

            // With density, the style radius or defaultValue(23.5, 22.5) is scaled instead. At a
            // scale of 2, 23.5 gives 47, which is exactly half of a 94 wide icon.
            val cornerRadius: Int = if (density != null) {
                ((style?.iconCornerRadius ?: defaultValue(23.5f, 22.5f)) * density.scale).toInt()
            } else {
                iconCornerRadius
            }

            // Caps the radius at half the shorter side. For a 94 by 60 icon the limit is min(47,
            // 30) = 30, so a radius of 47 becomes 30.
            if (cornerRadius > min(
                    (iconSize.first * 0.5f).toInt(),
                    (iconSize.second * 0.5f).toInt()
                )
            ) {
                min((iconSize.first * 0.5f).toInt(), (iconSize.second * 0.5f).toInt())
            } else {
                cornerRadius
            }
        }

        /**
         * Without density the padding is toPx(3). With density it is 1.5 scaled, truncated: at a
         * scale of 3 it is 4.
         */
        private val iconPadding: Int by lazy {
            var padding = DisplayUtil.toPx(3f)

            if (density != null) {
                padding =
                    ((style?.iconPadding ?: defaultValue(1.5f, 1.5f)) * density.scale).toInt()
            }

            padding
        }
        private val titleTopOffset: Int by lazy {
            // Half of iconPadding is added to the gap in both branches. At a scale of 2, if
            // defaultValue gives 1.5, this is 3 + 3 * 0.5 = 4.5, truncated to 4.
            var iconTitleSpace: Float = DisplayUtil.toPx(2f) + iconPadding * 0.5f
            if (density != null) {
                iconTitleSpace =
                    ((style?.titleTopOffset
                        ?: defaultValue(1.5f, 1f)) * density.scale) + iconPadding * 0.5f
            }
            iconTitleSpace.toInt()
        }

        /**
         * Only Small uses 3; Large and Custom both use 6. A density replaces both values with the
         * style width or 3 scaled.
         */
        private val iconStrokeWidth: Int by lazy {
            val strokeWidth = when (size) {
                StoryGroupSize.Small -> DisplayUtil.toPx(3f)
                else -> DisplayUtil.toPx(6f)
            }

            if (density != null) {
                ((style?.iconStrokeWidth
                    ?: defaultValue(3f, 3f)) * density.scale).toInt()
            } else {
                strokeWidth
            }
        }

        /**
         * With CoverVisibility.None the order is style, then config, then the default. Any other
         * visibility skips config. The colors, ring lists and animation below follow the same
         * rule.
         */
        private val iconBackgroundColor: Int by lazy {
            val backgroundColor = config.group.iconBackgroundColor
                ?: StoryGroupListDefaults.DEFAULT_BACKGROUND_COLOR

            when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.iconBackgroundColor ?: backgroundColor
                }

                else -> {
                    style?.iconBackgroundColor ?: StoryGroupListDefaults.DEFAULT_BACKGROUND_COLOR
                }
            }
        }

        /**
         * Read straight from config, with no style override and no coverVisibility check.
         */
        private val thematicIconLabel: String? by lazy {
            config.group.iconThematicImageLabel
        }

        /**
         * Both branches end at Color.BLACK when nothing is set.
         */
        private val titleSeenColor: Int by lazy {
            val seenColor = config.group.titleSeenColor ?: Color.BLACK

            when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.titleSeenColor ?: seenColor
                }

                else -> {
                    style?.titleSeenColor ?: Color.BLACK
                }
            }
        }

        private val titleNotSeenColor: Int by lazy {
            val notSeenColor = config.group.titleNotSeenColor ?: Color.BLACK

            when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.titleNotSeenColor ?: notSeenColor
                }

                else -> {
                    style?.titleNotSeenColor ?: Color.BLACK
                }
            }
        }

        /**
         * The seen ring gradient list falls back to DEFAULT_SEEN_RING_COLORS.
         */
        private val iconBorderSeenColors: List<Int> by lazy {
            val borderSeenColors = config.group.iconBorderColorSeen
                ?: StoryGroupListDefaults.DEFAULT_SEEN_RING_COLORS

            when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.iconBorderSeenColors ?: borderSeenColors
                }

                else -> {
                    style?.iconBorderSeenColors ?: StoryGroupListDefaults.DEFAULT_SEEN_RING_COLORS
                }
            }
        }

        /**
         * The unseen ring list is resolved the same way, with DEFAULT_UNSEEN_RING_COLORS as the
         * last fallback.
         */
        private val iconBorderNotSeenColors: List<Int> by lazy {
            val borderNotSeenColors = config.group.iconBorderColorNotSeen
                ?: StoryGroupListDefaults.DEFAULT_UNSEEN_RING_COLORS

            when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.iconBorderNotSeenColors ?: borderNotSeenColors
                }

                else -> {
                    style?.iconBorderNotSeenColors
                        ?: StoryGroupListDefaults.DEFAULT_UNSEEN_RING_COLORS
                }
            }
        }

        /**
         * The chosen animation is only kept when the shape check below passes.
         */
        private val iconBorderAnimation: StoryGroupAnimation by lazy {
            val borderAnimation = config.group.iconBorderAnimation
                ?: StoryGroupListDefaults.DEFAULT_ANIMATION

            val animation = when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.iconBorderAnimation ?: borderAnimation
                }

                else -> {
                    style?.iconBorderAnimation ?: StoryGroupListDefaults.DEFAULT_ANIMATION
                }
            }

            // The border animation only works on a perfectly round icon
            if (iconSize.first != iconSize.second || iconCornerRadius != (iconSize.first * 0.5f).toInt()) {
                // The check uses the clamped corner radius. A 94 by 94 icon with radius 47 keeps
                // its animation; with radius 30 it gets Disabled, whatever the style asked for.
                return@lazy StoryGroupAnimation.Disabled
            }

            animation
        }

        /**
         * With CoverVisibility.None the pin is always Star and any style pinIcon is ignored.
         */
        private val pinIcon: PinIcon by lazy {
            when (coverVisibility) {
                CoverVisibility.None -> {
                    PinIcon.Star
                }

                else -> {
                    style?.pinIcon ?: PinIcon.Star
                }
            }
        }

        /**
         * With None the fallback is config then the pink default. Otherwise it is the orange pair
         * picked by defaultValue.
         */
        private val pinIconColor: Int by lazy {
            val iconColor = config.group.pinIconColor
                ?: StoryGroupListDefaults.DEFAULT_PINK_COLOR

            when (coverVisibility) {
                CoverVisibility.None -> {
                    style?.pinIconColor ?: iconColor
                }

                else -> {
                    style?.pinIconColor ?: defaultValue(
                        defaultValue = StoryGroupListDefaults.DEFAULT_ORANGE_COLOR,
                        loremValue = StoryGroupListDefaults.DEFAULT_ORANGE_ACCENT_COLOR,
                    )
                }
            }
        }

        /**
         * With None the background is always white, even if the style sets one.
         */
        private val pinBackgroundColor: Int by lazy {
            when (coverVisibility) {
                CoverVisibility.None -> {
                    Color.WHITE
                }

                else -> {
                    style?.pinBackgroundColor ?: defaultValue(
                        defaultValue = StoryGroupListDefaults.DEFAULT_OFFWHITE_COLOR,
                        loremValue = StoryGroupListDefaults.DEFAULT_OFFWHITE_ACCENT_COLOR
                    )
                }
            }
        }

        /**
         * The position chosen here also selects the offset branch in pinOffset.
         */
        private val pinPosition: Position by lazy {
            when (coverVisibility) {
                CoverVisibility.None -> {
                    Position.BottomRight
                }

                else -> {
                    style?.pinPosition ?: Position.BottomRight
                }
            }
        }

        /**
         * Corner positions get an inset of iconCornerRadius times 0.14909647 on both axes;
         * centered positions get none. A radius of 47 gives about 7.0.
         */
        private val pinOffset: PointF by lazy {
            val offset = when (pinPosition) {
                Position.TopLeft -> Pair(
                    iconCornerRadius * 0.14909647f,
                    iconCornerRadius * 0.14909647f
                )

                Position.TopCenter -> Pair(0f, 0f)

                Position.TopRight -> Pair(
                    iconCornerRadius * 0.14909647f,
                    iconCornerRadius * 0.14909647f
                )

                Position.CenterLeft, Position.Center, Position.CenterRight -> {
                    Pair(0f, 0f)
                }

                Position.BottomLeft -> Pair(
                    iconCornerRadius * 0.14909647f,
                    iconCornerRadius * 0.14909647f
                )

                Position.BottomCenter -> Pair(0f, 0f)

                Position.BottomRight -> Pair(
                    iconCornerRadius * 0.14909647f,
                    iconCornerRadius * 0.14909647f
                )
            }

            // Only Custom uses the position-based offset. Small and Large use a fixed toPx(2) or
            // toPx(3) whatever the position or density.
            when (size) {
                StoryGroupSize.Custom -> {
                    PointF(offset.first, offset.second)
                }

                StoryGroupSize.Small -> PointF(
                    DisplayUtil.toPx(2).toFloat(),
                    DisplayUtil.toPx(2).toFloat()
                )

                StoryGroupSize.Large -> PointF(
                    DisplayUtil.toPx(3).toFloat(),
                    DisplayUtil.toPx(3).toFloat()
                )
            }
        }

        /**
         * Starts at half the badge text size; a density replaces it with the style value or
         * defaultValue(5.5, 6) scaled.
         */
        private val pinRadius: Int by lazy {
            var radius = (badgeTextSize * 0.5f).toInt()

            if (density != null) {
                radius = ((style?.pinRadius ?: defaultValue(5.5f, 6f)) * density.scale).toInt()
            }

            // The result can never exceed half of badgeTextSize. At a scale of 2 with an 11 text
            // size, the limit is 11, so a pin of 5.5 × 2 = 11 is kept as is.
            min(radius, (badgeTextSize * 0.5f).toInt())
        }


        /**
         * Inside the toPx call, size still refers to the story group size, because the local val
         * is not yet in scope. The later else branch returns the local pixel value.
         */
        val badgeTextSize: Int by lazy {
            val size = DisplayUtil.toPx(if (size == StoryGroupSize.Small) 18f else 21f)

            if (density != null) {
                ((style?.badgeTextSize ?: defaultValue(11f, 12f)) * density.scale).toInt()
            } else size
        }

        /**
         * Kept as a Float, unlike the Int sizes above, so scaled values are not truncated.
         */
        private val badgeSpacing: Float by lazy {
            val space = if (size == StoryGroupSize.Small)
                DisplayUtil.toPx(11f).toFloat()
            else DisplayUtil.toPx(12f).toFloat()

            if (density != null) {
                (style?.badgeSpacing ?: defaultValue(7f, 7f)) * density.scale
            } else space
        }

        /**
         * The badge uses the title typeface. It comes from config with None and from the style
         * otherwise, with Typeface.DEFAULT as the fallback.
         */
        val badgeFont: Typeface by lazy {
            when (coverVisibility) {
                CoverVisibility.None -> {
                    config.group.titleTypeface ?: Typeface.DEFAULT
                }

                else -> {
                    style?.titleTypeface ?: Typeface.DEFAULT
                }
            }
        }

        /**
         * Only a style can move the badge, and only when coverVisibility is not None.
         */
        private val badgePosition: Position by lazy {
            when (coverVisibility) {
                CoverVisibility.None -> Position.BottomCenter
                else -> style?.badgePosition ?: Position.BottomCenter
            }
        }

        /**
         * One PointF is created on first read, and that same instance is returned to every later
         * reader.
         */
        val badgeOffset: PointF by lazy {
            PointF(0f, 0f)
        }
    }
}
