/*
 * Describes the feed bar layout, with orientation, section count, edge padding and spacing between
 * items given in pixels. The Builder converts the 8dp edge padding when the builder is created,
 * while the spacing between items stays null unless set and becomes 12dp each time it is read.
 * Orientation and section are mutable so the owning config can change them after build.
 */
package com.fentavio.storyly.verticalfeed.config.bar

import androidx.annotation.Keep
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.util.DisplayUtil

@Keep
data class StorylyVerticalFeedBarStyling(
    internal var orientation: StoryGroupListOrientation,
    internal var section: Int,
    internal var horizontalEdgePadding: Int,
    internal var verticalEdgePadding: Int,
    private val horizontalPaddingBetweenItems: Int?,
    private val verticalPaddingBetweenItems: Int?,
) {

    /**
     * Returns the value that was set, or 12dp in pixels when it is null. Data class equality
     * compares the raw nullable field, so an unset value and one set to that same pixel value are
     * not equal.
     */
    internal val HorizontalPaddingBetweenItems: Int
        get() = this.horizontalPaddingBetweenItems
            ?: DisplayUtil.dpToPx(12)

    internal val VerticalPaddingBetweenItems: Int
        get() = this.verticalPaddingBetweenItems
            ?: DisplayUtil.dpToPx(12)


    @Keep
    class Builder {
        private var horizontalPaddingBetweenItems: Int? = null
        private var verticalPaddingBetweenItems: Int? = null
        private var orientation: StoryGroupListOrientation = StoryGroupListOrientation.Horizontal
        // Defaults to one section; setSection stores any count without checking it.
        private var section: Int = 1
        private var horizontalEdgePadding: Int = DisplayUtil.dpToPx(8)
        private var verticalEdgePadding: Int = DisplayUtil.dpToPx(8)

        fun build() = StorylyVerticalFeedBarStyling(
            orientation = orientation,
            section = section,
            horizontalEdgePadding = horizontalEdgePadding,
            verticalEdgePadding = verticalEdgePadding,
            horizontalPaddingBetweenItems = horizontalPaddingBetweenItems,
            verticalPaddingBetweenItems = verticalPaddingBetweenItems,
        )

        fun setHorizontalEdgePadding(padding: Int) = apply { this.horizontalEdgePadding = padding }

        fun setHorizontalPaddingBetweenItems(padding: Int) =
            apply { this.horizontalPaddingBetweenItems = padding }

        fun setSection(count: Int) = apply { this.section = count }

        fun setVerticalEdgePadding(padding: Int) = apply { this.verticalEdgePadding = padding }

        fun setVerticalPaddingBetweenItems(padding: Int) =
            apply { this.verticalPaddingBetweenItems = padding }

    }
}
