/*
 * Holds how group icons and their titles look in the vertical feed, and the order groups are shown
 * in. Builder starts from fixed defaults (light gray background, white text, 4 dp corner radius,
 * seen-state ordering, count thresholds of 100 and 10). Setters overwrite those defaults, and
 * build() copies every value into the data class. Icon height and corner radius reach the
 * constructor as nullable values. They are resolved through getters with fallbacks, and the icon
 * width is derived from the resolved height.
 */
package com.fentavio.storyly.verticalfeed.config.group

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.fentavio.storyly.config.styling.ColorPalette
import com.fentavio.storyly.util.DisplayUtil
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedGroupOrder

/**
 * As a data class, equals, hashCode and copy use all fourteen constructor values, including the
 * raw nullable height and radius. So a styling with null height does not equal one with an
 * explicit 240, even though both report the same iconHeight.
 */
@Keep
data class StorylyVerticalFeedGroupStyling(
    internal var iconBackgroundColor: Int,
    private val _iconHeight: Int?,
    private val _iconCornerRadius: Int?,
    internal var iconThematicImageLabel: String?,
    internal var typeface: Typeface,
    internal var titleTextSize: Pair<Int, Int?>,
    internal var isTitleVisible: Boolean,
    internal var groupOrder: StorylyVerticalFeedGroupOrder,
    internal var impressionIcon: Drawable?,
    internal var likeIcon: Drawable?,
    internal var textColor: Int,
    internal var minImpressionCountToShowIcon: Int,
    internal var minLikeCountToShowIcon: Int,
    internal var typeIndicatorVisibility: Boolean
) {
    /**
     * Falls back to 240 when no height was given. With that default, iconWidth is 240 × 0.666 =
     * 159.84, truncated to 159.
     */
    internal val iconHeight: Int
        get() = _iconHeight ?: 240

    // Icons keep a 2:3 width-to-height ratio.
    internal val iconWidth: Int
        get() = (iconHeight * 0.666F).toInt()

    @Keep
    class Builder {

        // Stays null unless setIconHeight is called, so the styling's 240 fallback applies.
        private var iconHeight: Int? = null
        private var iconThematicImageLabel: String? = null
        internal var impressionIcon: Drawable? = null
        internal var likeIcon: Drawable? = null
        private var iconBackgroundColor: Int = ColorPalette.COLOR_F1F1F1.toColorInt()
        // Already converted to pixels and never null here, so the getter's fallback of 4 is
        // reached only when the constructor is called directly with null.
        private var iconCornerRadius: Int = DisplayUtil.dpToPx(4)

        internal var textColor: Int = Color.WHITE

        internal var minImpressionCountToShowIcon: Int = 100
        internal var minLikeCountToShowIcon: Int = 10
        internal var typeIndicatorVisibility: Boolean = true

        private var typeface: Typeface = Typeface.DEFAULT
        private var titleTextSize: Pair<Int, Int?> = Pair(0, null)
        private var isTitleVisible = true

        private var groupOrder = StorylyVerticalFeedGroupOrder.BySeenState

        fun setGroupOrder(groupOrder: StorylyVerticalFeedGroupOrder) = apply { this.groupOrder = groupOrder }

        fun setIconBackgroundColor(@ColorInt color: Int) = apply { this.iconBackgroundColor = color }

        fun setIconCornerRadius(radius: Int) = apply { this.iconCornerRadius = radius }

        // The value is stored as given with no range check. Zero or a negative height flows into
        // iconWidth unchanged, for example -30 gives -19.
        fun setIconHeight(height: Int) = apply {
            this.iconHeight = height
        }

        fun setIconThematicImageLabel(label: String?) = apply {
            this.iconThematicImageLabel = label
        }

        fun setImpressionIcon(drawable: Drawable) = apply {
            this.impressionIcon = drawable
        }

        fun setLikeIcon(drawable: Drawable) = apply {
            this.likeIcon = drawable
        }

        fun setMinImpressionCountToShowIcon(count: Int) = apply {
            this.minImpressionCountToShowIcon = count
        }

        fun setMinLikeCountToShowIcon(count: Int) = apply {
            this.minLikeCountToShowIcon = count
        }

        fun setTextColor(@ColorInt color: Int) = apply {
            this.textColor = color
        }

        // The pair is stored unchecked, and the default is (0, null).
        fun setTitleTextSize(typeSizePair: Pair<Int, Int?>) = apply {
            this.titleTextSize = typeSizePair
        }

        fun setTitleVisibility(isVisible: Boolean) = apply {
            this.isTitleVisible = isVisible
        }

        fun setTypeIndicatorVisibility(isVisible: Boolean) = apply {
            this.typeIndicatorVisibility = isVisible
        }

        fun setTypeface(typeface: Typeface) = apply {
            this.typeface = typeface
        }

        // Each call builds a new styling from the current builder values. The Typeface and
        // Drawables are shared by reference rather than duplicated.
        fun build(): StorylyVerticalFeedGroupStyling {
            return StorylyVerticalFeedGroupStyling(
                iconBackgroundColor = iconBackgroundColor,
                _iconHeight = iconHeight,
                _iconCornerRadius = iconCornerRadius,
                iconThematicImageLabel = iconThematicImageLabel,
                typeface = typeface,
                titleTextSize = titleTextSize,
                isTitleVisible = isTitleVisible,
                groupOrder = groupOrder,
                impressionIcon = impressionIcon,
                likeIcon = likeIcon,
                textColor = textColor,
                minImpressionCountToShowIcon = minImpressionCountToShowIcon,
                minLikeCountToShowIcon = minLikeCountToShowIcon,
                typeIndicatorVisibility = typeIndicatorVisibility
            )
        }
    }

    /**
     * This getter is placed after Builder but works like iconHeight: it returns 4 when the
     * constructor received null.
     */
    internal val iconCornerRadius: Int
        get() = _iconCornerRadius ?: 4
}
